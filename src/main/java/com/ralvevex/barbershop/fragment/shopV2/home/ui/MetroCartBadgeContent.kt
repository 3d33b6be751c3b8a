/*
 * Shows the cart's product count as white 12 sp Avenir Black text inside the caller's BoxScope,
 * and shows nothing when the count is zero or below.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.ralvevex.barbershop.R

internal class MetroCartBadgeContent(
    private val productsCount: Int
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        with(scope) {
            // A count of 0 adds no Text, so the box stays empty instead of showing "0".
            if (productsCount > 0) {
                Text(
                    text = productsCount.toString(),
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.avenir_black)),
                    fontSize = 12.sp
                )
            }
        }
    }
}
