/*
 * Badge slot for the cart icon, which shows a primary-coloured Badge holding the product count
 * text.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Badge
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

class CappuccinoDetailsBadgeBoxContent(
    private val productCount: Int
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // A zero or negative count emits nothing, so the icon is left without a badge.
        if (productCount > 0) {
            Badge(backgroundColor = MaterialTheme.colors.primary) {
                CappuccinoDetailsBadgeCountText(productCount)(this)
            }
        }
    }
}
