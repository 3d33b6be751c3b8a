package com.ralvevex.barbershop.view.audioplayer.listeners

interface OnPreparedListener {
    /**
     * The source is loaded, so its duration is known.
     */
    fun onPrepared()
}
