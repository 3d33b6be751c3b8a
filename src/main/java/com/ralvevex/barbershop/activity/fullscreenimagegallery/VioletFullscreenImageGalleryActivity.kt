/*
 * Gallery variant that draws a drawable-based page indicator, tinted grey and driven by the
 * ViewPager. setupIndicator builds a DrawablePagerNavigator with the file count and start position
 * and forwards every pager callback to the indicator. It syncs the navigator once after the first
 * layout. teardownIndicator, called from the base onDestroy, detaches the pager listener.
 */
package com.ralvevex.barbershop.activity.fullscreenimagegallery

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ActivityFullscreenImageGalleryVioletBinding
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.view.DrawablePagerNavigator

class VioletFullscreenImageGalleryActivity : BaseFullscreenImageGalleryActivity() {

    /**
     * Fires once: it unregisters itself before calling syncUi, so the navigator syncs after the
     * indicator's first layout pass and not on later ones.
     */
    private val updateThumbPositionListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.indicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val navigator = binding.indicator.navigator as DrawablePagerNavigator
            navigator.syncUi()
        }
    }
    /**
     * Relays scroll state, offsets and selection so the indicator's thumb follows the pager while
     * the user swipes.
     */
    private val onPageChangedListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = binding.indicator.onPageScrollStateChanged(state)
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
        override fun onPageSelected(position: Int) = binding.indicator.onPageSelected(position)
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_fullscreen_image_gallery_violet

    private lateinit var binding: ActivityFullscreenImageGalleryVioletBinding

    override fun initView(view: View) {
        binding = ActivityFullscreenImageGalleryVioletBinding.bind(view)
    }

    override fun setupIndicator(pagerAdapter: PagerAdapter) {
        // The !! throws if the drawable cannot be loaded. mutate gives this instance its own
        // state, so tinting it does not change other users of the same resource.
        val grey = ContextCompat.getDrawable(this, R.drawable.page_indicator_thumb)!!
        grey.mutate()
        DrawableCompat.setTint(DrawableCompat.wrap(grey),
                ContextCompat.getColor(this, R.color.battleship_grey_text))

        binding.indicator.navigator = DrawablePagerNavigator(this, grey).apply {
            itemsCount = this@VioletFullscreenImageGalleryActivity.itemsCount
            // Starts the indicator on the page the gallery opened at, for example position 3 of 5
            // files.
            position = selectedItemPosition
        }
        binding.indicator.viewTreeObserver.addOnGlobalLayoutListener(updateThumbPositionListener)
        binding.viewPager.addOnPageChangeListener(onPageChangedListener)
    }

    override fun teardownIndicator() {
        binding.viewPager.removeOnPageChangeListener(onPageChangedListener)
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context, files: List<GeekFile>, position: Int): Intent {
            return createIntent(context, files, position,
                    VioletFullscreenImageGalleryActivity::class.java)
        }
    }

}
