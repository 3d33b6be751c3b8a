package com.ralvevex.barbershop.recycler

/**
 * Told that the items it shows changed and have to be drawn again.
 */
interface OnUpdateListener {
    fun update()
}
