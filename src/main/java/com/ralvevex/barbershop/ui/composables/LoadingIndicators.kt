/*
 * Two loading spinners that differ only in the space they claim: one fills the whole available
 * area, the other takes a fixed-height full-width strip. Both center the indicator inside their
 * Box.
 */
package com.ralvevex.barbershop.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun InitialLoadingIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before fillMaxSize, so the caller's padding or size limits
    // take effect first.
    Box(
        modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // Aligning the child overrides the Box's TopStart default.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun PaginationLoadingIndicator(modifier: Modifier = Modifier) {
    // requiredHeight ignores incoming height constraints, so the strip is always 72dp tall, for
    // example as the last item of a scrolling list.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(72.dp), contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
