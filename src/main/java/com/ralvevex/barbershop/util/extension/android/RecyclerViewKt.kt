/*
 * Replaces the recycler's edge-effect factory so that each overscroll glow it creates uses one
 * fixed colour.
 */
package com.ralvevex.barbershop.util.extension.android

import android.widget.EdgeEffect
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setEdgeEffectColor(@ColorInt color: Int) {
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        // Called for each edge direction, and each call builds a new EdgeEffect.
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return EdgeEffect(view.context).apply {
                setColor(color)
            }
        }
    }
}
