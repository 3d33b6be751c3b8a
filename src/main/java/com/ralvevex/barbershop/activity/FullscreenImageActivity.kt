/*
 * Full-screen image viewer opened with a shared-element transition from an ImageView. start passes
 * the image name. onCreate shows a black placeholder when the name is null or empty, and otherwise
 * downloads the image into the touch image view with that same placeholder.
 */
package com.ralvevex.barbershop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.databinding.ActivityFullscreenImageBinding
import kotlin.LazyThreadSafetyMode

class FullscreenImageActivity : BaseActivity() {

    /**
     * Built lazily without locking, since it is used only on the main thread.
     */
    private val binding: ActivityFullscreenImageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFullscreenImageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            // finish closes the screen directly.
            finish()
        }

        val intent = intent
        val imageName = intent.getStringExtra(IMAGE_NAME)
        // A null or empty name skips the download and sets the placeholder resource straight away.
        if (imageName.isNullOrEmpty()) {
            binding.touchImageView.setImageResource(R.drawable.image_placeholder_black)
        } else {
            imageDownloader.downloadArtyGeekImage(binding.touchImageView, imageName, R.drawable.image_placeholder_black)
        }
    }

    companion object {
        private const val IMAGE_NAME = "IMAGE_NAME"

        /**
         * The transition name comes from the same string resource as in the video player, so both
         * screens expect matching names on their shared views.
         */
        fun start(activity: Activity,
                  sharedImage: ImageView,
                  imageName: String) {

            val intent = Intent(activity, FullscreenImageActivity::class.java)
            intent.putExtra(IMAGE_NAME, imageName)

            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    sharedImage, activity.getString(R.string.transition_name_photo))

            activity.startActivity(intent, options.toBundle())
        }
    }
}
