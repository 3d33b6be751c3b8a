/*
 * Renders a product count as 12sp white text in the avenir_black font, sized to sit inside a
 * badge.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

class CappuccinoDetailsBadgeCountText(
    private val productCount: Int
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The number is printed as it is, so a count of 120 shows as "120" with no cap or
        // abbreviation.
        Text(text = "$productCount", color = Color.White, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.avenir_black)))
    }
}
