/*
 * Darkens drawn content by covering it with 20% black across the whole draw area.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object ProductImageDimDrawer : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            // Drawing the content first keeps the overlay on top.
            drawContent()

            drawRoundRect(Color.Black, size = size, alpha = 0.2f)
        }
    }
}
