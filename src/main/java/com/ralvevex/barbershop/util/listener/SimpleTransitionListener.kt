/*
 * Implements every Transition.TransitionListener callback as a no-op. Because the class is open,
 * subclasses can override only the transition events they need.
 */
package com.ralvevex.barbershop.util.listener

import android.transition.Transition

open class SimpleTransitionListener : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        // empty
    }

    override fun onTransitionEnd(transition: Transition) {
        // empty
    }

    override fun onTransitionCancel(transition: Transition) {
        // empty
    }

    override fun onTransitionPause(transition: Transition) {
        // empty
    }

    override fun onTransitionResume(transition: Transition) {
        // empty
    }

}
