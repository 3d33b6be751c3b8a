package com.ralvevex.barbershop.view.audioplayer.listeners

interface OnProgressChangeListener {
    /**
     * The playing position, in milliseconds.
     */
    fun onProgressChanged(progress: Int)
}
