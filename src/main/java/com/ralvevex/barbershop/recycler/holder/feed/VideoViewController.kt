/*
 * Drives the video area of a feed item. It shows a thumbnail and play button while no player is
 * attached; otherwise it binds and prepares a player for the item's first attachment. setModel
 * must run before setExoPlayer and openFullScreen's click handlers, because it fills the lateinit
 * model and source. Calling them in the other order throws UninitializedPropertyAccessException.
 * Both the fullscreen button and the thumbnail play button open fullscreen playback with the first
 * attachment's thumbnail and file name.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.model.feed.firstAttachment
import com.ralvevex.barbershop.util.extension.model.feed.firstFileName
import com.ralvevex.barbershop.util.extension.model.feed.firstThumbnail
import com.ralvevex.barbershop.util.videoUrl
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView
import com.ralvevex.barbershop.view.feed.adjustMediaContainerHeight
import com.ralvevex.barbershop.view.videoplayer.StyleablePlayerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource as ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DataSource

class VideoViewController(private val menuController: MenuController, root: BaseFeedVideoView) {

    private val mediaContainer: View
    private val videoSpv: StyleablePlayerView
    private val thumbnailIv: ImageView
    private val thumbnailPlayBtn: View
    private val openFullscreenBtn: View
    /**
     * Built from the first attachment's file name in setModel and read when a player is attached.
     */
    private lateinit var source: Uri
    private lateinit var model: FeedModel

    init {
        mediaContainer = root.findViewById(R.id.media_container)
        videoSpv = root.findViewById(R.id.videoView)
        thumbnailIv = root.findViewById(R.id.thumbnailView)
        thumbnailPlayBtn = root.findViewById(R.id.thumbnailPlayButton)
        openFullscreenBtn = root.findViewById(R.id.openFullscreenButton)
    }

    fun setModel(model: FeedModel) {
        adjustMediaContainerHeight(mediaContainer, model)

        this@VideoViewController.model = model
        // The cast requires the menu controller to also implement BaseContract, otherwise it
        // throws ClassCastException.
        videoSpv.setStyle(menuController.feedTemplate.getVideoViewStyle(menuController as BaseContract, videoSpv.context))
        menuController.imageDownloader.downloadArtyGeekImage(thumbnailIv, model.firstThumbnail())
        openFullscreenBtn.setOnClickListener { openFullScreen(model) }
        source = Uri.parse(videoUrl(model.firstFileName()))
    }

    /**
     * With a null player, the view is detached and nothing is prepared, but the media source is
     * still built from source.
     */
    fun setExoPlayer(exoPlayer: SimpleExoPlayer?,
                     dataSourceFactory: DataSource.Factory,
                     playReqeustListener: (Unit) -> Unit) {
        videoSpv.player = exoPlayer
        val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(source)
        exoPlayer?.prepare(mediaSource)

        // Visibility follows the player: with a null player, the thumbnail and play button show;
        // with a player, both are hidden.
        thumbnailIv.visibleIf(exoPlayer == null)
        thumbnailPlayBtn.visibleIf(exoPlayer == null)
        thumbnailPlayBtn.setOnClickListener {
            openFullScreen(model)
        }
    }

    fun openFullScreen(model: FeedModel) {
        // The !! throws NullPointerException when the model has no first attachment or its file
        // name is null. A missing thumbnail is simply passed as null.
        menuController.navigationController.goVideoFullScreen(thumbnailIv,
                model.firstAttachment?.thumbnail,
                model.firstAttachment?.fileName!!)
    }
}
