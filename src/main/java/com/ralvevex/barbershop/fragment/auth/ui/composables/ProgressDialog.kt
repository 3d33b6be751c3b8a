/*
 * Draws a full-screen overlay tinted with a half-transparent gray, with a white rounded 88 dp card
 * in the center holding an indeterminate circular spinner.
 */
package com.ralvevex.barbershop.fragment.auth.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.profile.ui.grayColorHalfTransparent

@Composable
fun FullScreenProgressIndicator() {
    // Remembered so the same shape is kept across recompositions; both the shadow and the
    // background use it, so the shadow follows the card's rounded corners.
    val shape = remember { RoundedCornerShape(10.dp) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(grayColorHalfTransparent)
    ) {
        // requiredSize keeps the card at 88 dp even if parent constraints differ, and the shadow
        // is placed before the background so it draws beneath the white fill.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .requiredSize(88.dp)
                .shadow(elevation = 2.dp, shape)
                .background(Color.White, shape),
            contentAlignment = Alignment.Center,
        ) {
            // A 48 dp spinner in an 88 dp card leaves a 20 dp margin on each side.
            CircularProgressIndicator(
                modifier = Modifier
                    .requiredSize(48.dp)
                    .align(Alignment.Center),
                strokeWidth = 3.dp,
            )
        }
    }
}
