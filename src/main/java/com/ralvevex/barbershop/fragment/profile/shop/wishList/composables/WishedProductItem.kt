/*
 * Draws one wish-list product as a white card of fixed height: a cropped image across the top,
 * then a one-line name and a bold price, with a small round button over the image's top-right
 * corner. The whole card is one click target that runs the caller's onClick. Apart from the
 * remembered shape and interaction source, the card keeps no state of its own.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter

/**
 * Card height in dp. requiredHeight holds it at 178 whatever the parent allows, so the 120 dp
 * image leaves 58 dp for the two text rows.
 */
private const val SPACING_178 = 178

@Composable
fun WishedProductItem(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String?,
    price: String,
    onClick: () -> Unit
) {
    // Remembered so that shadow and background share one shape across recompositions, keeping the
    // shadow outline matched to the white fill.
    val itemShape = remember { RoundedCornerShape(10.dp) }
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple()
    // Modifier order matters here: shadow with a positive elevation also clips what follows to
    // itemShape, so the background and the ripple from clickable stay inside the rounded corners.
    Box(
        modifier = modifier
            .requiredHeight(SPACING_178.dp)
            .shadow(elevation = 8.dp, shape = itemShape)
            .background(Color.White, itemShape)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            )
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // imageUrl may be null, and the painter uses whichever image loader the composition
            // provides.
            val profileImage = rememberImagePainter(
                data = imageUrl,
                imageLoader = LocalImageLoader.current
            )
            // Crop fills the whole 120 dp strip by trimming the image's edges. With a null
            // description, screen readers skip the image.
            Image(
                painter = profileImage,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(120.dp),
                contentScale = ContentScale.Crop
            )
            // Long names are cut to one line with an ellipsis, so the text stays within the fixed
            // card height.
            Text(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                text = name,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                modifier = Modifier.padding(horizontal = 12.dp),
                text = price,
                fontSize = 17.sp,
                fontWeight = FontWeight.W600
            )
        }
        // Declared after the Column, so it draws above the image, inset 8 dp and fixed at 36 dp. A
        // tap on it goes to this button, not to the card's onClick.
        Button(
            onClick = {},
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .requiredSize(36.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                contentColor = Color.Unspecified
            ),
            contentPadding = PaddingValues(12.dp)
        ) {

        }
    }
}
