package com.ralvevex.barbershop.view.audioplayer

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.ralvevex.barbershop.view.audioplayer.impl.OnProgressChangeListenerDelegate
import com.ralvevex.barbershop.view.audioplayer.listeners.OnPreparedListener
import com.ralvevex.barbershop.view.audioplayer.listeners.OnProgressChangeListener
import java.io.File
import java.lang.ref.WeakReference

/**
 * Plays one source at a time and reports the position to its progress listeners while playing.
 * Use it from the main thread.
 */
abstract class BasePlayer : GeekPlayer, Player.Listener {

    /**
     * Read when the next source is built.
     */
    var isLooping: Boolean = false

    private val progressListeners = mutableListOf<WeakReference<OnProgressChangeListener>>()
    private val preparedListeners = mutableListOf<OnPreparedListener>()
    private val progressHandler = Handler(Looper.getMainLooper())
    private var isPreparing = false

    private val progressLoop = object : Runnable {
        override fun run() {
            ExoPlayerProgressObserverRunnable(this@BasePlayer,
                    OnProgressChangeListenerDelegate(progressListeners.toList())).run()
            progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    protected abstract fun getPlayer(): ExoPlayer

    protected abstract fun buildMediaSource(uri: Uri?): MediaSource

    override val isPlaying: Boolean
        get() = getPlayer().isPlaying

    override val currentPosition: Int
        get() = getPlayer().currentPosition.toInt()

    /**
     * Length of the source in milliseconds, 0 while unknown.
     */
    val duration: Int
        get() = getPlayer().duration.let { if (it == C.TIME_UNSET) 0 else it.toInt() }

    /**
     * Plays a web address, or a local file given by its path.
     */
    fun play(source: String) {
        val uri = Uri.parse(source).let { if (it.scheme == null) Uri.fromFile(File(source)) else it }
        isPreparing = true
        getPlayer().apply {
            setMediaSource(buildMediaSource(uri))
            prepare()
            playWhenReady = true
        }
        progressHandler.removeCallbacks(progressLoop)
        progressHandler.post(progressLoop)
    }

    fun stop() {
        progressHandler.removeCallbacks(progressLoop)
        isPreparing = false
        getPlayer().stop()
    }

    fun addOnProgressChangeListener(listener: OnProgressChangeListener) {
        if (progressListeners.none { it.get() === listener }) {
            progressListeners += WeakReference(listener)
        }
    }

    fun removeOnProgressChangeListener(listener: OnProgressChangeListener) {
        progressListeners.removeAll { it.get() == null || it.get() === listener }
    }

    /**
     * Called once, when the source being started is ready.
     */
    fun addOnPreparedListener(listener: OnPreparedListener) {
        preparedListeners += listener
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY -> if (isPreparing) {
                isPreparing = false
                val listeners = preparedListeners.toList()
                preparedListeners.clear()
                listeners.forEach { it.onPrepared() }
            }
            Player.STATE_IDLE -> progressHandler.removeCallbacks(progressLoop)
            Player.STATE_ENDED -> {
                progressHandler.removeCallbacks(progressLoop)
                OnProgressChangeListenerDelegate(progressListeners.toList()).onProgressChanged(duration)
            }
        }
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 200L
    }
}
