/*
 * Builds the pages of a ViewPager from a list of GeekFile attachments: each page is inflated from
 * one layout and filled according to the attachment type. Images and videos show a downloaded
 * preview image, and YouTube/YouKu pages also switch the ViewFlipper and set up the
 * VideoHostingView. The play-button pop-in animation can be requested through
 * showPlayButtonAnimation before or after the first video page exists. Three private fields
 * coordinate the two orders. A tap on any preview image is forwarded to the listener with the
 * pager's current position.
 */
package com.ralvevex.barbershop.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.VideoHostingView
import timber.log.Timber

class PhotosAdapter(
    private val viewPager: ViewPager,
    private val files: List<GeekFile>,
    private val onPhotoClickedListener: OnPhotoClickedListener?,
    private val menuController: MenuController
) : PagerAdapter() {

    /**
     * Animation for the first video page created. It runs later if showPlayButtonAnimation arrives
     * after that page is built.
     */
    private var pendingPlayButtonAnimation: PlayButtonAnimationRunnable? = null
    /**
     * Set when showPlayButtonAnimation is called before any video page exists, so the first video
     * page runs the animation as soon as it is built.
     */
    private var shouldShowPendingAnimation = false
    /**
     * Only the VIDEO branch sets this, so it marks that a video page has been built. It is never
     * reset, so a video page destroyed and rebuilt later gets no animation.
     */
    private var isFirstInstantiated = false

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val slideLayout = inflater.inflate(R.layout.product_details_photo_item, container, false)
        val playButtonContainer = slideLayout.findViewById<View>(R.id.play_button_container)
        val imageView = slideLayout.findViewById<ImageView>(R.id.imageView)
        val viewFlipper = slideLayout.findViewById<ViewFlipper>(R.id.viewFlipper)
        val videoHostingView = slideLayout.findViewById<VideoHostingView>(R.id.videoHostingView)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only the first page carries the shared transition name, so a shared-element
            // transition matches the image at position 0. Every other page gets the same
            // placeholder name.
            imageView.transitionName = if (position == 0) container.resources.getString(R.string.transition_name_product_image) else "dummy_transition"
        }
        val attachmentInfo = files[position]
        when (attachmentInfo.type) {
            ServerAttachmentType.VIDEO -> {
                Timber.d("instantiateItem VIDEO_TYPE")
                // Only the first video page built gets the animation runnable. If
                // showPlayButtonAnimation already ran with no runnable to play, the animation
                // starts here at once.
                if (!isFirstInstantiated) {
                    isFirstInstantiated = true
                    pendingPlayButtonAnimation = PlayButtonAnimationRunnable(playButtonContainer)
                    if (shouldShowPendingAnimation) {
                        pendingPlayButtonAnimation!!.run()
                    }
                }
                playButtonContainer.visible()
                instantiateImageType(attachmentInfo, imageView)
            }
            ServerAttachmentType.IMAGE -> instantiateImageType(attachmentInfo, imageView)
            ServerAttachmentType.YOUTUBE, ServerAttachmentType.YOUKU -> {
                Timber.d("instantiateItem YouTube/YouKu %s", attachmentInfo.type)
                // Moves the flipper to its next child before the hosted video view is set up. The
                // web view is skipped when the attachment has no url.
                viewFlipper.showNext()
                attachmentInfo.url?.let {
                    videoHostingView.setupWebView(it, attachmentInfo.type)
                }
                playButtonContainer.visible()
                instantiateImageType(attachmentInfo, imageView)
            }
            else -> {
                Timber.d("instantiateItem UNKNOWN_TYPE")
                imageView.setImageResource(R.drawable.ic_blueberry_placeholder)
            }
        }

        // The returned layout is itself the page key, which isViewFromObject checks by identity
        // and destroyItem removes.
        container.addView(slideLayout, 0)
        return slideLayout
    }

    private fun instantiateImageType(info: GeekFile, imageView: ImageView) {
        Timber.d("instantiateItem IMAGE_TYPE")
        menuController.imageDownloader.downloadArtyGeekImage(imageView, info.imageName, R.drawable.image_placeholder)
        // The position reported is the pager's current item when the tap happens, not the position
        // this page was built for.
        imageView.setOnClickListener { onPhotoClickedListener?.onPhotoClicked(imageView, viewPager.currentItem) }
    }

    /**
     * If a video page has already been built, this plays its animation and drops the runnable.
     * Otherwise it only sets the flag for instantiateItem to act on.
     */
    fun showPlayButtonAnimation() {
        if (pendingPlayButtonAnimation != null) {
            pendingPlayButtonAnimation!!.run()
            pendingPlayButtonAnimation = null
        } else {
            // No video page instantiated yet; run the animation once it is
            shouldShowPendingAnimation = true
        }
    }

    override fun getCount(): Int {
        return files.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun destroyItem(view: ViewGroup, pos: Int, any: Any) {
        view.removeView(any as View)
    }

    interface OnPhotoClickedListener {
        fun onPhotoClicked(sharedImage: ImageView, position: Int)
    }

    /**
     * Shrinks the container to zero scale, makes it visible, then posts a scale-up to full size.
     * Posting lets the zero-scale state be applied before the animation starts.
     */
    private class PlayButtonAnimationRunnable(private val mPlayButtonContainer: View) : Runnable {
        override fun run() {
            mPlayButtonContainer.scaleX = 0.toFloat()
            mPlayButtonContainer.scaleY = 0.toFloat()
            mPlayButtonContainer.visibility = View.VISIBLE
            mPlayButtonContainer.post { mPlayButtonContainer.animate().scaleX(1.toFloat()).scaleY(1.toFloat()) }
        }
    }
}
