/*
 * Plays audio from a URI with ExoPlayer, as a BasePlayer subclass. Both the player and the data
 * source factory are created lazily on first use, and the player registers this object as its
 * event listener. buildMediaSource wraps a progressive source in a looping source when isLooping
 * is set.
 */
package com.ralvevex.barbershop.view.audioplayer.impl

import android.content.Context
import android.net.Uri
import com.ralvevex.barbershop.view.audioplayer.BasePlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

/**
 * Instances are created only through from(context).
 */
internal class ExoAudioPlayer private constructor(context: Context) : BasePlayer() {
    private val _player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(context).build().apply {
            // Registering here means events reach this object only once the lazy player has been
            // created.
            addListener(this@ExoAudioPlayer)
        }
    }

    override fun getPlayer() = _player

    private val dataSourceFactory by lazy { DefaultDataSourceFactory(context) }

    override fun buildMediaSource(uri: Uri?): MediaSource {
        // A null uri throws here.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri!!)
        // isLooping is read only when the source is built, so changing it later does not affect a
        // source already built.
        return if (isLooping) LoopingMediaSource(mediaSource) else mediaSource
    }

    companion object {
        fun from(context: Context) = ExoAudioPlayer(context)
    }
}
