package com.ralvevex.barbershop.view.videoplayer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.ralvevex.barbershop.util.videoUrl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Owns its player and keeps it across detach, since the player is stopped there but not released;
 * it is released when the screen that holds the view is destroyed.
 */
class PlayerOwnerPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StyleablePlayerView(context, attrs, defStyleAttr) {

    private val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context)
        .setTrackSelector(DefaultTrackSelector(context))
        .build()

    private val dataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(context, context.applicationInfo.name)
    )

    private val releaseOnDestroy = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) player.release()
    }

    init {
        player.apply {
            // Set on the player directly, so no focus is requested here; the source starts playing
            // as soon as play() prepares it.
            playWhenReady = true
        }
        // Goes through the overridden setPlayer, which adds the state listener and shows the
        // controller.
        setPlayer(player)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach stopped the player, so its source is prepared again; a hidden view stays stopped.
        if (visibility == VISIBLE) player.prepare()
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(releaseOnDestroy)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player.stop()
    }

    fun play(videoName: String?) {
        // A null name throws here.
        val targetVideoUri = Uri.parse(videoUrl(videoName!!))
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(targetVideoUri)
        player.prepare(videoSource)
    }
}
