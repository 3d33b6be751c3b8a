/*
 * Ties audio focus to play and pause commands. Asking to play requests focus unless the flag says
 * it is held, while pausing or stopping abandons focus and clears the flag. The flag sits in the
 * companion object, so all instances share one value. On a permanent loss, the listener pauses the
 * view's current player through this same dispatcher.
 */
package com.ralvevex.barbershop.view.videoplayer

import android.media.AudioManager
import com.ralvevex.barbershop.util.abandonAudioFocus
import com.ralvevex.barbershop.util.requestAudioFocus
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

class AudioFocusControlDispatcher(
    private val playerView: PlayerView
) : DefaultControlDispatcher() {

    companion object {
        private var hasAudioFocus = false
    }

    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        if (playWhenReady) {
            if (!hasAudioFocus) requestAudioFocus(playerView.context, onAudioFocusChangeListener)
        }
        else {
            abandonAudioFocus(playerView.context, onAudioFocusChangeListener)
            hasAudioFocus = false
        }
        return super.dispatchSetPlayWhenReady(player, playWhenReady)
    }

    override fun dispatchStop(player: Player, reset: Boolean): Boolean {
        abandonAudioFocus(playerView.context, onAudioFocusChangeListener)
        hasAudioFocus = false
        return super.dispatchStop(player, reset)
    }

    private val onAudioFocusChangeListener = { focusChange: Int ->
        when (focusChange) {
            // Another app took audio focus, so pause playback
            AudioManager.AUDIOFOCUS_LOSS -> {
                playerView.player?.let {
                    dispatchSetPlayWhenReady(it, false)
                    hasAudioFocus = false
                }
            }
            // The flag becomes true only here, when the listener reports a gain; requesting focus
            // does not set it by itself.
            AudioManager.AUDIOFOCUS_GAIN -> {
                hasAudioFocus = true
            }
        }
    }
}
