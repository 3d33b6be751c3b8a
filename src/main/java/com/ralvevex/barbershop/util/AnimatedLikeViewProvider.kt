package com.ralvevex.barbershop.util

import android.widget.ImageView

/**
 * A view holding the heart that plays over its content when the item is liked.
 */
interface AnimatedLikeViewProvider {
    val animatedLikeView: ImageView
}
