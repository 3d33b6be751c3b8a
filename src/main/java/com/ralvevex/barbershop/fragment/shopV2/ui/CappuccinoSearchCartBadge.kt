/*
 * Builds the cart badge, a Material Badge in the theme's primary colour whose content is the count
 * text from CappuccinoSearchCartBadgeText.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Badge
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

internal class CappuccinoSearchCartBadge(
    private val productCount: Int
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(p1: BoxScope) {
        Badge(
            backgroundColor = MaterialTheme.colors.primary
        ) {
            // Badge content runs with a RowScope receiver, which is passed on as this.
            CappuccinoSearchCartBadgeText(productCount).invoke(this)
        }
    }

}
