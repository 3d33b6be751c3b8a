/*
 * A play/pause control that drives an `ExoAudioPlayer`, an animation view and a remaining-time
 * label. A click calls `play()` or `stop()` depending on `state`. `play()` registers this view for
 * player progress and animator updates, starts the source set earlier, and on prepare stores the
 * duration and reveals the label. Each progress callback rewrites the countdown and calls `stop()`
 * once progress reaches the duration. `setPlayer` and `setOnPlayPauseClickListener` must be called
 * before the first click, because `play()` and `onProgressChanged` dereference them with `!!`.
 */
package com.ralvevex.barbershop.view.audioplayer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.RawRes

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ContentAudioViewBinding
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.invisible
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.audioplayer.impl.ExoAudioPlayer
import com.ralvevex.barbershop.view.audioplayer.listeners.OnPreparedListener

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode.NONE

import timber.log.Timber

class AudioView : LinearLayout, AudioViewController {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gravity = Gravity.CENTER_VERTICAL
        clipChildren = false

        binding.playPauseIv.setOnClickListener { onPlayButtonClicked() }
    }

    /**
     * The layout is inflated and attached to this view on first access, which happens in the
     * constructor. `NONE` adds no locking, so the binding is only to be touched from the UI
     * thread.
     */
    private val binding: ContentAudioViewBinding by lazy(NONE) {
        ContentAudioViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Full track length in milliseconds as read from the player on prepare; it stays 0 until then.
     */
    private var durationValue: Int = 0
    /**
     * Zero means no color was chosen. `play()` and `stop()` reapply a nonzero value because
     * swapping the image resource replaces the colored drawable.
     */
    private var playPauseIvColor: Int = 0
    private var state = AudioPlayerState.NONE
    private var audioSource: String? = null
    private var audioPlayer: ExoAudioPlayer? = null

    private var onPlayPauseClickListener: OnPlayPauseClickListener? = null

    fun setOnPlayPauseClickListener(audioViewPlayListener: OnPlayPauseClickListener?) {
        onPlayPauseClickListener = audioViewPlayListener
    }

    /**
     * Only the first non-null player is kept; any later call is ignored once one is set.
     */
    internal fun setPlayer(player: ExoAudioPlayer?) {
        if (audioPlayer == null) {
            audioPlayer = player
        }
    }

    fun setPlayingFileSource(fileSource: String?) {
        audioSource = fileSource
    }

    fun setDurationViewTextColor(@ColorInt color: Int) {
        binding.audioFileTimeTv.setTextColor(color)
    }

    fun setLottieAnimation(@RawRes animationResId: Int) {
        binding.animationView.run {
            setAnimation(animationResId)
        }
    }

    fun setPlayButtonColor(@ColorInt color: Int) {
        playPauseIvColor = color
        binding.playPauseIv.drawable.colorizeDrawable(color)
    }

    override fun play() {
        Timber.d("play")

        // Paired with the removal in `stop()`, so progress callbacks arrive only while playing.
        audioPlayer?.addOnProgressChangeListener(this)

        binding.playPauseIv.setImageResource(R.drawable.ic_pause_audio)

        if (playPauseIvColor != 0) {
            setPlayButtonColor(playPauseIvColor)
        }

        binding.animationView.run {
            addAnimatorUpdateListener(this@AudioView)
            playAnimation()
        }

        state = AudioPlayerState.PLAY

        val source = audioSource
        if (source != null) {
            audioPlayer?.play(source)
        }

        // A fresh listener is added on each `play()`. Its `onPrepared` stores the duration and
        // calls `invalidateProgress(0)`, which shows the full length.
        audioPlayer?.addOnPreparedListener(object : OnPreparedListener {

            override fun onPrepared() {
                val duration = audioPlayer!!.duration
                durationValue = duration
                binding.audioFileTimeTv.visible()
                binding.audioFileTimeTv.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_up))
                invalidateProgress(0L)
            }
        })
        onPlayPauseClickListener!!.onPlayPauseClicked(this)
    }

    override fun stop() {
        Timber.d("stop")
        audioPlayer?.removeOnProgressChangeListener(this)
        binding.animationView.removeUpdateListener(this)
        binding.playPauseIv.setImageResource(R.drawable.ic_play_audio)

        if (playPauseIvColor != 0) {
            setPlayButtonColor(playPauseIvColor)
        }

        state = AudioPlayerState.NONE
        audioPlayer?.stop()

        // Leaves the animation resting on its final frame after playback ends.
        binding.animationView.progress = END_ANIMATION_VALUE

        // With `duration` equal to `durationValue`, the remaining time works out to 00:00 before
        // the label slides away.
        setDuration(durationValue)

        if (binding.audioFileTimeTv.isVisible) {
            binding.audioFileTimeTv.run {
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_down))
                invisible()
            }
        }
    }

    override fun setDuration(duration: Int) {
        invalidateProgress(duration.toLong())
    }

    /**
     * `progress` is treated as elapsed milliseconds, the same unit as the player's `duration`, so
     * the label counts down and playback stops at the end.
     */
    override fun onProgressChanged(progress: Int) {
        Timber.d("onProgressChanged: %s", progress)
        val duration = audioPlayer!!.duration
        setDuration(progress)
        if (progress >= duration) {
            stop()
        }
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        // While playing, the animation jumps back from 0.75 to 0.25, so only its middle section
        // loops. The start and end parts play only on entry and on stop.
        if (state == AudioPlayerState.PLAY && value >= EXIT_ANIMATION_VALUE) {
            binding.animationView.progress = ENTER_ANIMATION_VALUE
        }
    }

    private fun onPlayButtonClicked() {
        if (state != AudioPlayerState.PLAY) {
            play()
        } else {
            stop()
        }
    }

    // Shows the time remaining until the end of the file as mm:ss
    private fun invalidateProgress(duration: Long) {
        Timber.d("invalidateProgress: $duration, mDurationValue: $durationValue")
        val mins = TimeUnit.MILLISECONDS.toMinutes(duration).toInt()
        val secs = (TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(mins.toLong())).toInt()
        val fullDurationMinutes = TimeUnit.MILLISECONDS.toMinutes(durationValue.toLong()).toInt()
        val fullDurationSeconds = (TimeUnit.MILLISECONDS.toSeconds(durationValue.toLong())
                - TimeUnit.MINUTES.toSeconds(fullDurationMinutes.toLong())).toInt()
        // Both times are cut to whole seconds first. For a full length of 95,500 ms and a progress
        // of 30,200 ms this gives 95 − 30 = 65 seconds, shown as "01:05".
        val remainingSeconds = (fullDurationMinutes * 60 + fullDurationSeconds) - (mins * 60 + secs)
        binding.audioFileTimeTv.text = String.format("%02d:%02d", remainingSeconds / 60, remainingSeconds % 60)
    }

    companion object {

        private const val ENTER_ANIMATION_VALUE = 0.25f
        private const val EXIT_ANIMATION_VALUE = 0.75f
        private const val END_ANIMATION_VALUE = 1.0f
    }

    /**
     * Called at the end of every `play()`, after playback and the listeners have been set up.
     */
    interface OnPlayPauseClickListener {
        fun onPlayPauseClicked(audioView: AudioView)
    }
}
