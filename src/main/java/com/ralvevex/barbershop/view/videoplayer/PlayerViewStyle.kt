/*
 * Holds the played-bar color, time text color and scrubber drawable that setStyle applies.
 */
package com.ralvevex.barbershop.view.videoplayer

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class PlayerViewStyle(
    @ColorInt val playedColor: Int,
    @ColorInt val timeDurationColor: Int,
    val scrubber: Drawable
)
