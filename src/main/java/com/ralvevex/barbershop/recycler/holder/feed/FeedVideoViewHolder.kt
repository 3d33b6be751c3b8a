/*
 * Feed holder for video posts. On top of the like-animation feed holder, it adds an expandable
 * description and a VideoViewController built around the same feed_view. The controller gets the
 * model on every bind and gets the player, data source factory and play-request callback through
 * bindExoPlayer.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.view.View
import android.view.animation.Animation
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.view.ExpandableTextView
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DataSource

class FeedVideoViewHolder(root: View, likeAnimation: Animation, menuController: MenuController)
    : LikeAnimationFeedViewHolder(root, likeAnimation, menuController) {

    private val commentTv: ExpandableTextView = feedView.findViewById(R.id.comment)
    private val videoController: VideoViewController

    init {
        // This is the same id as the parent's feedView, looked up again as BaseFeedVideoView. The
        // parent's init has already run, so socialOptionsView exists (social options default to
        // on) and can take the animated like view.
        val feedVideoView = root.findViewById<BaseFeedVideoView>(R.id.feed_view)
        videoController = VideoViewController(menuController, feedVideoView)
        feedView.socialOptionsView?.setAnimatedLikeView(root.findViewById(R.id.animated_like))
    }

    override fun bind(model: FeedModel) {
        super.bind(model)
        // Each bind hands the new model to the controller; the player itself arrives separately
        // through bindExoPlayer.
        videoController.setModel(model)
        commentTv.setText(model.description)
        commentTv.restoreExpand()
    }

    fun bindExoPlayer(exoPlayer: SimpleExoPlayer?, dataSourceFactory: DataSource.Factory, playRequestListener: (Unit) -> Unit) {
        videoController.setExoPlayer(exoPlayer, dataSourceFactory, playRequestListener)
    }
}
