/*
 * Gallery variant whose layout shows a dimmed background behind the indicator, with its views
 * reached through view binding.
 */
package com.ralvevex.barbershop.activity.fullscreenimagegallery

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ActivityFullscreenImageGalleryEssentialBinding
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.util.extension.android.visibleIf

class EssentialFullscreenImageGalleryActivity : BaseFullscreenImageGalleryActivity(),
        ViewPager.OnPageChangeListener {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_fullscreen_image_gallery_essential

    /**
     * Set in initView, which the base onCreate calls before setupIndicator, so the binding is
     * ready when the indicator is configured.
     */
    private lateinit var binding: ActivityFullscreenImageGalleryEssentialBinding

    override fun initView(view: View) {
        binding = ActivityFullscreenImageGalleryEssentialBinding.bind(view)
    }

    override fun setupIndicator(pagerAdapter: PagerAdapter) {
        // The base calls this only when there is more than one file, so the background is visible
        // whenever this method runs.
        binding.dimIndicatorBackground.visibleIf(itemsCount > 1)
        // Going back from this button also returns the selected position through the base
        // onBackPressed.
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context, files: List<GeekFile>, position: Int): Intent {
            return createIntent(context, files, position,
                    EssentialFullscreenImageGalleryActivity::class.java)
        }
    }
}
