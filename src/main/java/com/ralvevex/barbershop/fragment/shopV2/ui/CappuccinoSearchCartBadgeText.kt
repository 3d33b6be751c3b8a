/*
 * Renders the cart product count as white 12sp text in the avenir_black font, as row content for a
 * badge.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

internal class CappuccinoSearchCartBadgeText(
    private val productCount: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The count is printed as is through toString, so 0 or a negative number would appear
        // literally; whether a badge is shown at all is decided by the caller.
        Text(
            text = productCount.toString(),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(R.font.avenir_black)
            )
        )
    }

}
