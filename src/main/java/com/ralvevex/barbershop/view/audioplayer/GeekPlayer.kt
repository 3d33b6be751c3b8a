package com.ralvevex.barbershop.view.audioplayer

/**
 * What the progress observer reads from a player.
 */
interface GeekPlayer {
    val isPlaying: Boolean

    /**
     * The playing position, in milliseconds.
     */
    val currentPosition: Int
}
