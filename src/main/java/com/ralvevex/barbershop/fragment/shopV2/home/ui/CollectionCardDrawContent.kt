/*
 * Draws a collection card's content, then covers its full size with a black rectangle at 20% alpha
 * to darken it.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal object CollectionCardDrawContent : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) = with(drawScope) {
        // Content must be drawn first so the overlay lands on top of it.
        drawContent()
        drawRoundRect(
            color = Color.Black,
            size = size,
            alpha = 0.2f
        )
    }
}
