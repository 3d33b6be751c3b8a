package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

// Pads by the keyboard (IME) insets on the start, end and bottom edges.
fun Modifier.imePadding(): Modifier = composed {
    // The top edge stays unpadded. composed lets the insets be read from the composition where the
    // modifier is applied.
    padding(
        rememberInsetsPaddingValues(
            insets = LocalWindowInsets.current.ime,
            applyStart = true,
            applyEnd = true,
            applyBottom = true,
        )
    )
}
