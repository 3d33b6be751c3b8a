/*
 * Shows one album file as a full pager page, choosing a zoomable image, a video player or a web
 * view by the file's type. It starts loading that content and reports readiness through
 * onImageLoadedListener. Zoom changes are reported through onImageZoomListener. A single bind can
 * report "loaded" several times: when loading finishes, on player state changes, immediately for
 * URLs, and once more after the fixed timeout.
 */
package com.ralvevex.barbershop.recycler.holder.gallery

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.gallery.albumfile.previewImage
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.TouchImageView
import com.ralvevex.barbershop.view.VideoHostingView
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView
import com.google.android.exoplayer2.Player

import timber.log.Timber

class GalleryPagerViewHolder(root: View, private val menuController: MenuController,
                             private val onImageZoomListener: (isZoomed: Boolean) -> Unit,
                             private val onImageLoadedListener: (isLoaded: Boolean) -> Unit
) : RecyclerView.ViewHolder(root) {

    private val image: TouchImageView = root.findViewById(R.id.touchImage)
    private val videoView: PlayerOwnerPlayerView = root.findViewById(R.id.video_view)
    private val videoHostingView: VideoHostingView = root.findViewById(R.id.videoHostingView)

    init {
        // The callback runs on touch-image events and passes the zoom state at that moment, not a
        // delta.
        image.setOnTouchImageViewListener { onImageZoomListener.invoke(image.isZoomed) }
        // The video style depends only on the menu controller and activity, so it is set once per
        // holder rather than on every bind.
        videoView.setStyle(menuController.galleryTemplate
            .createVideoViewStyle(menuController, menuController.activity))
    }

    fun bind(item: AlbumFile) {
        // The transition name is the preview image name, the same value the grid cell sets, so the
        // two views share one transition name.
        image.transitionName = item.previewImage()
        // For the three known types exactly one view ends up visible. For any other type all three
        // are hidden and only an error is logged.
        image.visibleIf(item.type == AlbumFileType.IMAGE)
        videoView.visibleIf(item.type == AlbumFileType.VIDEO)
        videoHostingView.visibleIf(item.type == AlbumFileType.URL)
        when (item.type) {
            AlbumFileType.IMAGE -> {
                // A recycled holder may still be zoomed from a previous image, so zoom is reset
                // before the new image loads.
                image.resetZoom()
                menuController.imageDownloader.downloadArtyGeekImage(image, item.previewImage(),
                    R.drawable.image_placeholder) {
                    onImageLoadedListener.invoke(true)
                }
            }

            AlbumFileType.VIDEO -> {
                videoView.play(item.fileName)
                // A new listener is attached on each bind. It reports loaded on any playback state
                // change, not only when playback is ready.
                videoView.player?.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        onImageLoadedListener.invoke(true)
                    }
                })
            }

            AlbumFileType.URL -> {
                videoHostingView.setupWebView(item.youTubeUrl, ServerAttachmentType.YOUTUBE)
                // The web view is reported as loaded as soon as it is set up, without waiting for
                // the page.
                onImageLoadedListener.invoke(true)
            }

            else -> Timber.e("Unexpected item.type=${item.type}")
        }

        // Report as loaded after the timeout whatever the load result
        image.postDelayed({ onImageLoadedListener.invoke(true) }, SHOW_FRAGMENT_TIMEOUT)
    }

    companion object {
        /**
         * The timeout is in milliseconds (5 seconds). After it, loaded is reported even if no load
         * signal arrived.
         */
        const val SHOW_FRAGMENT_TIMEOUT = 5_000L
    }
}
