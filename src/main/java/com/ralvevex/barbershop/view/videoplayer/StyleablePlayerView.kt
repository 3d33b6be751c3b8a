/*
 * Extends the player view with a custom play button, audio-focus handling and restyling of the
 * time bar and time labels. Play and pause commands from the built-in controls and from the custom
 * button go through an AudioFocusControlDispatcher. A player listener keeps the button shown only
 * while a player is set but not playing. That listener moves with each player swap and follows
 * attach and detach.
 */
package com.ralvevex.barbershop.view.videoplayer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.NoPaddingDefaultTimeBar
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

open class StyleablePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private val slashTv: TextView by view(R.id.slash_text_view)
    private val durationTv: TextView by view(R.id.exo_duration)
    private val timeBar: NoPaddingDefaultTimeBar by view(R.id.exo_progress)
    private val customPlayBtn: View by view(R.id.custom_play_button)

    /**
     * Also installed on the base view, so its built-in controls dispatch through the audio-focus
     * logic.
     */
    private val controlDispatcher = AudioFocusControlDispatcher(this).also {
        setControlDispatcher(it)
    }

    private val shutterView: View? by optionalView(R.id.exo_shutter)

    private val playStateListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            syncPlayButtonState()
        }
    }

    init {
        // A negative timeout keeps the controller from hiding itself after inactivity.
        controllerShowTimeoutMs = -1
        // On STATE_ENDED it first seeks to window 0, position 0, so a finished video restarts;
        // otherwise it just resumes.
        customPlayBtn.setOnClickListener {
            player?.let {
                // if restart playing required
                if (it.playbackState == Player.STATE_ENDED) controlDispatcher.dispatchSeekTo(it, 0, 0)
                controlDispatcher.dispatchSetPlayWhenReady(it, true)
            }
        }
    }

    override fun setPlayer(newPlayer: Player?) {
        // The outgoing player is paused through the dispatcher, which abandons focus, and it stops
        // updating the button.
        player?.let {
            it.removeListener(playStateListener)
            controlDispatcher.dispatchSetPlayWhenReady(it, false)
        }
        super.setPlayer(newPlayer)
        // The controller is shown only for a non-null player, but the button sync always runs and
        // hides the button when no player is set.
        player?.let {
            it.addListener(playStateListener)
            showController()
        }
        syncPlayButtonState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        player?.addListener(playStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.removeListener(playStateListener)
    }

    /**
     * Does nothing when the layout lacks an exo_shutter view.
     */
    fun setThumbnail(thumbnail: Drawable) {
        shutterView?.background = thumbnail
    }

    fun setStyle(style: PlayerViewStyle) {
        setPlayedColor(style.playedColor)
        setTimeDurationColor(style.timeDurationColor)
        setScrubberDrawable(style.scrubber)
    }

    private fun setPlayedColor(@ColorInt color: Int) {
        timeBar.apply {
            setPlayedColor(color)
            setScrubberColor(color)
        }
    }

    private fun setTimeDurationColor(@ColorInt color: Int) {
        slashTv.setTextColor(color)
        durationTv.setTextColor(color)
    }

    private fun setScrubberDrawable(drawable: Drawable) {
        timeBar.setScrubberDrawable(drawable)
    }

    private fun syncPlayButtonState() {
        customPlayBtn.visibleIf(player != null && !isPlaying())
    }

    /**
     * Buffering with playWhenReady true counts as playing; a paused READY player gives false,
     * which shows the button.
     */
    private fun isPlaying() = player?.playbackState != Player.STATE_ENDED &&
            player?.playbackState != Player.STATE_IDLE && player?.playWhenReady == true
}
