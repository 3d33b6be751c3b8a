/*
 * Shows the given title as plain Text with default styling, as content for an AnimatedVisibility
 * block.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

private class CappuccinoSearchToolbarTitle(
    private val title: String
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        Text(text = title)
    }

}
