/*
 * Renders a product's options as one row per option: a gray "name: " label followed by the value.
 * Colour-typed values become a small rounded swatch, and every other type shows the value as plain
 * text. It keeps no state of its own and reads everything from the ProductWithAddons it was built
 * with.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.fragment.shopV2.ui.metroGrayColor
import com.ralvevex.barbershop.util.parseColor

class OptionsContent(
    private val entity: ProductWithAddons
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Rows follow the order of product.options; an empty list draws nothing.
        for (option in entity.product.options) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The colon and space are part of the label, so the value sits directly after it
                // in the same row.
                Text(
                    text = "${option.name}: ",
                    color = metroGrayColor,
                    style = MaterialTheme.typography.body2
                )

                when (option.type) {
                    // Colour options are shown as a swatch instead of text
                    OptionDto.Type.Color -> {
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    Color(parseColor(option.value))
                                )
                        )
                    }
                    else -> {
                        Text(
                            text = option.value,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }
    }
}
