/*
 * Loads the circular background drawables for a picker: normal, plain colour states, and separate
 * normal, disabled and selected variants meant for white items. Each getter resolves its resource
 * against the given context through ContextCompat.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R

fun getNormalDrawable(context: Context): Drawable {
    // The non-null assertion turns a missing or unresolvable drawable into an immediate exception
    // instead of a null return.
    return ContextCompat.getDrawable(context, R.drawable.background_circular_normal)!!
}

fun getColorNormalDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_normal)!!
}

fun getColorSelectedColorDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_selected)!!
}

fun getColorNormalWhiteDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_normal_for_white)!!
}

fun getColorDisableWhiteDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_disable_for_white)!!
}

fun getColorSelectedWhiteDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_selected_for_white)!!
}
