package com.ralvevex.barbershop.fragment.homescreen.feeds

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Decorative top bar icons of the feeds home screen, drawn over the pager.
 */
@Composable
fun RedHeartIcon() {
    Icon(imageVector = Icons.Filled.Favorite, contentDescription = null, tint = Color.Red)
}

@Composable
fun Smile() {
    Icon(imageVector = Icons.Filled.Face, contentDescription = null, tint = Color.White)
}
