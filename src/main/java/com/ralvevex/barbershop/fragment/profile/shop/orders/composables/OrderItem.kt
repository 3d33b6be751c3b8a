/*
 * Renders one order as a fixed-height, shadowed white card that calls onClick when tapped. A top
 * row pairs the order number with the gray date, the status sits below in the theme's primary
 * color, a horizontally scrolling row of products fills the leftover height, and a bottom row
 * shows the total. All text arrives preformatted from the caller.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.model.OrderProduct
import com.ralvevex.barbershop.fragment.profile.ui.grayColor

/**
 * Used with requiredHeight, so the card is exactly 214dp tall whatever the parent's height
 * constraints.
 */
private const val SPACING_214 = 214

@Composable
fun OrderItem(
	onClick: () -> Unit,
	numberText: String,
	status: String,
	date: String,
	price: String,
	products: List<OrderProduct>,
) {
	// Remembered so that shadow and background share one shape instance across recompositions.
	val shape = remember { RoundedCornerShape(10.dp) }
	// Modifier order matters: the ripple covers the whole rounded card, and padding comes last so
	// it insets only the content.
	Column(
		modifier = Modifier
			.requiredHeight(SPACING_214.dp)
			.fillMaxWidth()
			.shadow(elevation = 8.dp, shape = shape)
			.background(color = Color.White, shape = shape)
			.clickable(
				interactionSource = remember { MutableInteractionSource() },
				indication = rememberRipple(),
				onClick = onClick,
			)
			.padding(16.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Row(
			modifier = Modifier
				.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Top,
		) {
			Text(text = numberText)
			Text(text = date,
				color = grayColor,
			)
		}
		
		Text(
			text = status,
			style = TextStyle(
				color = MaterialTheme.colors.primary,
				fontSize = 12.sp,
				fontWeight = FontWeight.W600,
			)
		)
		
		// weight(1f) gives the product row whatever height the text rows leave, which keeps the
		// total row at the card's bottom.
		LazyRow(
			modifier = Modifier.fillMaxWidth().weight(1f),
			verticalAlignment = Alignment.CenterVertically,
		) {
			// Items are addressed by index with no keys, so they are identified by position in the
			// list.
			items(
				count = products.size,
			) { index ->
				val product = products[index]
				// Each product shows the firstFile and name of its inner product.
				OrderProductItem(imageUrl = product.product.firstFile, name = product.product.name)
			}
		}
		
		Row(
			modifier = Modifier
				.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Top,
		) {
			// The label comes from string resources, while price is shown exactly as passed.
			Text(
				text = stringResource(R.string.total_amount), 
				fontSize = 13.sp,
			)
			
			Text(
				text = price, 
				fontWeight = FontWeight.W600,
			)
		}
	}
}
