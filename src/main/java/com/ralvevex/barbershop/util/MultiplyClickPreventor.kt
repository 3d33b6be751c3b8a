/*
 * Blocks repeat clicks on a view, restoring clickability 100 ms later through the view's message
 * queue.
 */
package com.ralvevex.barbershop.util

import android.view.View

private const val DISABLE_DURATION = 100

fun preventMultipleClick(v: View) {
    v.isClickable = false
    v.postDelayed({ v.isClickable = true }, DISABLE_DURATION.toLong())
}
