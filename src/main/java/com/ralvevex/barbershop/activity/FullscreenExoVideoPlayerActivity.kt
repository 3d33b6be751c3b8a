/*
 * Full-screen video player opened with a shared-element transition. start puts the video name and
 * thumbnail address in the intent. onCreate reads them back, loads the thumbnail into the player,
 * styles the player through the inherited feedTemplate and starts playback. The back button closes
 * the screen.
 */
package com.ralvevex.barbershop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.databinding.ActivityFullscreenVideoPlayerBinding
import kotlin.LazyThreadSafetyMode

class FullscreenExoVideoPlayerActivity : BaseActivity() {

    /**
     * NONE skips locking, since the binding is touched only from the main thread; inflation
     * happens on the first access in setContentView.
     */
    private val binding: ActivityFullscreenVideoPlayerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFullscreenVideoPlayerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val intent = intent

        // The thumbnail may be null and is passed on unchanged, while a missing video name becomes
        // an empty string.
        val thumbUrl = intent.getStringExtra(VIDEO_THUMB_EXTRA)
        val videoName = intent.getStringExtra(VIDEO_NAME_EXTRA).orEmpty()
        // The thumbnail is applied in a callback once the drawable is ready, so playback can begin
        // before it appears.
        imageDownloader.downloadArtyGeekDrawable(thumbUrl) { drawable ->
            binding.playerView.setThumbnail(drawable)
        }

        binding.playerView.run {
            // The activity is passed twice because the style call takes two context-like
            // arguments.
            setStyle(feedTemplate.getVideoViewStyle(this@FullscreenExoVideoPlayerActivity, this@FullscreenExoVideoPlayerActivity))
            play(videoName)
        }

        binding.backButton.setOnClickListener {
            // onBackPressed, not finish, so an activity opened with a scene transition plays the
            // return animation.
            onBackPressed()
        }
    }

    companion object {
        private const val VIDEO_NAME_EXTRA = "VIDEO_NAME_EXTRA"
        private const val VIDEO_THUMB_EXTRA = "VIDEO_THUMB_EXTRA"

        /**
         * The shared view is paired with the transition_name_photo string, so the target layout's
         * view must carry the same transition name for the animation to match.
         */
        fun start(activity: Activity,
                           sharedImage: ImageView,
                           videoThumbnail: String?,
                           videoName: String) {

            val intent = Intent(activity, FullscreenExoVideoPlayerActivity::class.java)
            intent.putExtra(VIDEO_NAME_EXTRA, videoName)
            intent.putExtra(VIDEO_THUMB_EXTRA, videoThumbnail)

            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    sharedImage, activity.getString(R.string.transition_name_photo))

            activity.startActivity(intent, options.toBundle())
        }
    }
}
