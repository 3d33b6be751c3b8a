/*
 * Shows a full-screen, swipeable gallery of GeekFile images that opens with a shared-element
 * transition and returns the last viewed position to the caller. Callers build the launch Intent
 * with createIntent and the transition Bundle with createActivityOptions. onCreate reads the files
 * and the start position from the extras and shows a single ImageView for the transition. It swaps
 * that view for the ViewPager when the enter transition ends. Subclasses supply the layout, bind
 * views in initView and draw a page indicator in setupIndicator, which runs only after initView.
 */
package com.ralvevex.barbershop.activity.fullscreenimagegallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.adapter.FullScreenImageGalleryAdapter
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.listener.SimpleTransitionListener

import timber.log.Timber

abstract class BaseFullscreenImageGalleryActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Reads the lateinit files list, so it throws if read before onCreate has assigned it.
     */
    protected val itemsCount: Int
        get() = files.size

    private lateinit var files: List<GeekFile>
    /**
     * Starts from POSITION_EXTRA and is then kept in step with the pager by onPageSelected.
     */
    protected var selectedItemPosition: Int = 0

    private val photoContainerIv: ImageView by view(R.id.photoContainer)
    private val viewPager: ViewPager by view(R.id.viewPager)
    private val backBtn: View by view(R.id.backButton)

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    abstract fun initView(view: View)
    abstract fun setupIndicator(pagerAdapter: PagerAdapter)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating against the content container without attaching lets the root view take that
        // parent's layout params before setContentView adds it.
        val rootView = LayoutInflater.from(this).inflate(
                getLayoutId(), window.findViewById(android.R.id.content), false)
        setContentView(rootView)
        initView(rootView)

        // On first creation the static photo is the shared-element target. After recreation no
        // enter transition plays, so the pager is shown at once.
        val isFirstCreation = savedInstanceState == null
        photoContainerIv.visibleIf(isFirstCreation)
        viewPager.visibleIf(!isFirstCreation)

        window.sharedElementEnterTransition.addListener(object : SimpleTransitionListener() {
            override fun onTransitionEnd(transition: Transition) {
                // Both changes are posted rather than applied inside the transition callback.
                photoContainerIv.post({ photoContainerIv.gone() })
                viewPager.post({ viewPager.visible() })
            }
        })

        val extras = intent.extras
        // Missing extras give an empty list and position 0, so the gallery opens with no pages
        // instead of failing here.
        files = extras?.getParcelableArrayList<GeekFile>(FILES_EXTRA) ?: emptyList()
        selectedItemPosition = extras?.getInt(POSITION_EXTRA) ?: 0

        // Only the selected image is loaded into the transition view, so it matches the thumbnail
        // that was tapped.
        if (!files.isEmptyOrNullCollection()) {
            val selectedItem = files[selectedItemPosition]
            imageDownloader.downloadArtyGeekImage(
                    photoContainerIv,
                    selectedItem.imageName,
                    R.drawable.image_placeholder_black)
        }
        initAdapter()
        backBtn.setOnClickListener { onBackPressed() }
    }

    private fun initAdapter() {
        val adapter = FullScreenImageGalleryAdapter(supportFragmentManager, files, this as BaseContract)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        viewPager.currentItem = selectedItemPosition

        // A single file has nothing to page through, so no indicator is set up: two files get one,
        // one file does not.
        if (files.size > 1) {
            setupIndicator(adapter)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        viewPager.removeOnPageChangeListener(this)
        teardownIndicator()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // callback is needed, this restores adapter during screen rotation
        initAdapter()
    }

    final override fun onPageScrollStateChanged(state: Int) {
    }

    final override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    final override fun onPageSelected(position: Int) {
        Timber.d("onPageSelected, position $position")
        selectedItemPosition = position
    }

    /**
     * Sends the last selected page back as RESULT_OK. For example, a gallery opened at 0 and
     * swiped forward twice returns 2.
     */
    final override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra(POSITION_EXTRA, selectedItemPosition)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    protected open fun teardownIndicator() {
        // does nothing by default
    }

    companion object {

        /**
         * Public so the launching screen can read the returned position from the result Intent.
         */
        const val POSITION_EXTRA = "POSITION_EXTRA"
        private const val FILES_EXTRA = "FILES_EXTRA"

        @JvmStatic
        protected fun createIntent(context: Context, files: List<GeekFile>, position: Int,
                childClass: Class<out BaseFullscreenImageGalleryActivity>): Intent {
            return Intent(context, childClass).apply {
                // Copied into an ArrayList because the Parcelable list extra must be an ArrayList.
                putParcelableArrayListExtra(FILES_EXTRA, ArrayList(files))
                putExtra(POSITION_EXTRA, position)
            }
        }

        /**
         * The transition name from R.string.transition_name_photo pairs the tapped ImageView with
         * the gallery's shared view. Pass the returned Bundle along with the Intent when starting
         * the activity.
         */
        fun createActivityOptions(sharedImage: ImageView): Bundle? {
            return ActivityOptionsCompat.makeSceneTransitionAnimation(
                    sharedImage.activity,
                    sharedImage,
                    sharedImage.context.getString(R.string.transition_name_photo)
            ).toBundle()
        }
    }

}
