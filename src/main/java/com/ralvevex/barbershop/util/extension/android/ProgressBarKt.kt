/*
 * Recolours only the indeterminate drawable of a progress bar; the determinate progress drawable
 * keeps its colour.
 */
package com.ralvevex.barbershop.util.extension.android

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ProgressBar
import androidx.annotation.ColorInt

fun ProgressBar.setProgressColor(@ColorInt color: Int) {
    indeterminateDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}
