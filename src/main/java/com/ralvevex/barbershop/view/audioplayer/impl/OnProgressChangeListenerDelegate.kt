/*
 * Sends each progress update to several listeners held weakly, so it does not keep them alive.
 */
package com.ralvevex.barbershop.view.audioplayer.impl

import com.ralvevex.barbershop.view.audioplayer.listeners.OnProgressChangeListener
import java.lang.ref.WeakReference

class OnProgressChangeListenerDelegate(
    private val listeners: List<WeakReference<OnProgressChangeListener>>
) : OnProgressChangeListener {
    override fun onProgressChanged(progress: Int) {
        listeners.forEach {
            // A listener that has been garbage-collected is skipped, but its reference stays in
            // the list.
            it.get()?.onProgressChanged(progress)
        }
    }
}
