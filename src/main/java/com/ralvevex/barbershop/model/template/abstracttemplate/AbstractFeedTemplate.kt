/*
 * Declares what a feed template subclass must provide: fragments for the news feed, comments, new
 * posts and edited posts, a social options view, one view factory per post kind, and styling hooks
 * for attachments and video playback. Every view factory takes a nullable parent and returns a
 * plain View, so each subclass chooses the concrete widget.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.BaseNewsFeedFragment
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

abstract class AbstractFeedTemplate {

    abstract fun createFeedFragment(): BaseNewsFeedFragment

    abstract fun createCommentsFragment(model: FeedModel?): BaseCommentsFragment

    abstract fun createNewPostFragment(): BaseNewPostFragment

    /**
     * Returns the same fragment type as createNewPostFragment, and the FeedModel it receives may
     * be null.
     */
    abstract fun createEditPostFragment(model: FeedModel?): BaseNewPostFragment

    abstract fun createFeedSocialOptions(context: Context?): BaseFeedSocialOptionsView

    abstract fun createFeedImageView(parent: ViewGroup?): View

    abstract fun createFeedVideoView(parent: ViewGroup?): View

    abstract fun createFeedYoutubeView(parent: ViewGroup?): View

    abstract fun createFeedUnavailableView(parent: ViewGroup?): View

    abstract fun createFeedTextOnlyView(parent: ViewGroup?): View

    abstract fun createFeedMultipleView(parent: ViewGroup?): View

    abstract fun createFeedBookingView(parent: ViewGroup?): View

    abstract fun createFeedCouponView(parent: ViewGroup?): View

    abstract fun createFeedProductView(parent: ViewGroup?): View

    abstract fun createFeedEventView(parent: ViewGroup?): View

    /**
     * Returns a layout resource id. The hook below returns nothing, so it must configure the
     * remove button and icon it is passed in place, and either argument may be null.
     */
    abstract fun getNewPostAttachmentLayoutRes(): Int

    abstract fun initRemoveAttachmentButton(removeBtn: FrameLayout?, removeIcon: ImageView?)

    abstract fun getVideoViewStyle(baseContract: BaseContract?, context: Context?): PlayerViewStyle
}
