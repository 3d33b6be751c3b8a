/*
 * Posts the player's current position to a progress listener on the main thread. Running it checks
 * whether playback is active and, if so, queues a tick that reads the position and hands it to the
 * listener.
 */
package com.ralvevex.barbershop.view.audioplayer

import android.os.Handler
import android.os.Looper
import com.ralvevex.barbershop.view.audioplayer.listeners.OnProgressChangeListener

internal class ExoPlayerProgressObserverRunnable(private val player: GeekPlayer,
                                                 private val listener: OnProgressChangeListener) : Runnable {

    override fun run() {
        // isPlaying is checked on the caller's thread, but the position is read later on the main
        // thread when the tick runs.
        if (player.isPlaying)
            UI_HANDLER.post(TickRunnable())
    }

    private inner class TickRunnable : Runnable {

        override fun run() {
            listener.onProgressChanged(player.currentPosition)
        }
    }

    companion object {
        /**
         * One Handler on the main looper is shared by every instance.
         */
        private val UI_HANDLER = Handler(Looper.getMainLooper())
    }
}
