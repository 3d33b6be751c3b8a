package com.ralvevex.barbershop.view.audioplayer

import android.animation.ValueAnimator
import com.ralvevex.barbershop.view.audioplayer.listeners.OnProgressChangeListener

/**
 * A view that plays one audio file: it follows the player's progress and drives its own
 * animation.
 */
interface AudioViewController : OnProgressChangeListener, ValueAnimator.AnimatorUpdateListener {
    fun play()

    fun stop()

    /**
     * The played time in milliseconds, shown as the time left.
     */
    fun setDuration(duration: Int)
}
