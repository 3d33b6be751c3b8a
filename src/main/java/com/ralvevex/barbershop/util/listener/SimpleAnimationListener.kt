package com.ralvevex.barbershop.util.listener

import android.view.animation.Animation

/**
 * Empty bodies for all three callbacks, so subclasses override only the events they need.
 */
open class SimpleAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // empty
    }

    override fun onAnimationEnd(animation: Animation) {
        // empty
    }

    override fun onAnimationRepeat(animation: Animation) {
        // empty
    }
}
