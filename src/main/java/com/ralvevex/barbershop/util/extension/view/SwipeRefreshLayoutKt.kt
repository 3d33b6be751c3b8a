package com.ralvevex.barbershop.util.extension.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Stops a refresh indicator that is still spinning and drops its animation, for a screen leaving
 * the foreground.
 */
fun SwipeRefreshLayout.destroy() {
    isRefreshing = false
    destroyDrawingCache()
    clearAnimation()
}
