/*
 * Search icon button meant as the content of an AnimatedVisibility block; a tap calls the
 * onOpenSearch callback given at construction.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

private class CappuccinoSearchCartOpenSearchButton(
    private val onOpenSearch: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // The callback goes straight to IconButton, so any change of search state happens in the
        // caller.
        IconButton(onClick = onOpenSearch) {
            Icon(painterResource(id = R.drawable.ic_search), contentDescription = null)
        }
    }

}
