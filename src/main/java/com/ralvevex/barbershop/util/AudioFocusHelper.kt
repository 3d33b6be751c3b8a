package com.ralvevex.barbershop.util

import android.content.Context
import android.media.AudioManager
import java.util.WeakHashMap

/**
 * The system listener made for each caller's callback, so abandoning hands back the same one.
 */
private val focusListeners = WeakHashMap<(Int) -> Any?, AudioManager.OnAudioFocusChangeListener>()

/**
 * Asks for lasting audio focus for media playback. The callback gets the focus changes that
 * follow; the answer tells whether focus was granted now.
 */
@Suppress("DEPRECATION")
fun requestAudioFocus(context: Context, onAudioFocusChange: (Int) -> Any?): Boolean {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
    val listener = synchronized(focusListeners) {
        focusListeners.getOrPut(onAudioFocusChange) { AudioManager.OnAudioFocusChangeListener { onAudioFocusChange(it) } }
    }
    val result = audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
}

/**
 * Gives focus back; a callback that never asked for focus changes nothing.
 */
@Suppress("DEPRECATION")
fun abandonAudioFocus(context: Context, onAudioFocusChange: (Int) -> Any?) {
    val listener = synchronized(focusListeners) { focusListeners.remove(onAudioFocusChange) } ?: return
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
    audioManager.abandonAudioFocus(listener)
}
