/*
 * Builds the Violet style's news-feed screens and rows: fragments for the feed, comments and new
 * or edited posts, one row view per post type, and the video player style. Each row view is
 * created from the parent's context and then passed, together with the parent, to feedRow. Social
 * options reuse the Blueberry view class. Several parameters are nullable in the signatures but
 * are force-unwrapped, so callers must supply them.
 */
package com.ralvevex.barbershop.model.template.violet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.comments.VioletCommentsFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newpost.VioletNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.BaseNewsFeedFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.VioletNewsFeedFragment
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.feedRow
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedBookingView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedCouponView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedEventView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedImageView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedMultipleView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedProductView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUnavailableView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedVideoView
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class VioletFeedTemplate : AbstractFeedTemplate() {

    override fun createFeedFragment(): BaseNewsFeedFragment = VioletNewsFeedFragment.newInstance()

    /**
     * The model must be non-null, because !! throws on null.
     */
    override fun createCommentsFragment(model: FeedModel?): BaseCommentsFragment = VioletCommentsFragment.newInstance(model!!)

    /**
     * The same fragment serves new and edited posts. Here newInstance receives null, while
     * createEditPostFragment passes the existing model.
     */
    override fun createNewPostFragment(): BaseNewPostFragment = VioletNewPostFragment.newInstance(null)

    override fun createEditPostFragment(model: FeedModel?): BaseNewPostFragment = VioletNewPostFragment.newInstance(model)

    /**
     * The context must be non-null, and the Blueberry options view is reused in this style.
     */
    override fun createFeedSocialOptions(context: Context?): BaseFeedSocialOptionsView = BlueberryFeedSocialOptionsView(context!!)

    /**
     * Every row factory needs a non-null parent, because its context is read with !!. feedRow
     * still receives the parent as declared.
     */
    override fun createFeedImageView(parent: ViewGroup?): View = feedRow(parent, VioletFeedImageView(parent!!.context))

    override fun createFeedVideoView(parent: ViewGroup?): View = feedRow(parent, VioletFeedVideoView(parent!!.context))

    override fun createFeedYoutubeView(parent: ViewGroup?): View = feedRow(parent, VioletFeedVideoHostingView(parent!!.context))

    override fun createFeedUnavailableView(parent: ViewGroup?): View = feedRow(parent, VioletFeedUnavailableView(parent!!.context))

    override fun createFeedTextOnlyView(parent: ViewGroup?): View = feedRow(parent, VioletFeedTextOnlyView(parent!!.context))

    override fun createFeedMultipleView(parent: ViewGroup?): View = feedRow(parent, VioletFeedMultipleView(parent!!.context))

    override fun createFeedBookingView(parent: ViewGroup?): View = feedRow(parent, VioletFeedBookingView(parent!!.context))

    override fun createFeedCouponView(parent: ViewGroup?): View = feedRow(parent, VioletFeedCouponView(parent!!.context))

    override fun createFeedProductView(parent: ViewGroup?): View = feedRow(parent, VioletFeedProductView(parent!!.context))

    override fun createFeedEventView(parent: ViewGroup?): View = feedRow(parent, VioletFeedEventView(parent!!.context))

    override fun getNewPostAttachmentLayoutRes(): Int = R.layout.item_post_attachment_violet

    /**
     * Only the icon is tinted black, and the safe call skips a null icon. The button container is
     * not changed.
     */
    override fun initRemoveAttachmentButton(removeBtn: FrameLayout?, removeIcon: ImageView?) {
        removeIcon?.setColorFilter(Color.BLACK)
    }

    /**
     * The played part and the scrubber take the brand colour; durations are white.
     */
    override fun getVideoViewStyle(baseContract: BaseContract?, context: Context?): PlayerViewStyle {
        // Without a contract the played colour falls back to white.
        val playedColor = baseContract?.brandColor ?: Color.WHITE
        // Using 12.dp for both width and height makes the oval a circle, and it is filled with the
        // played colour.
        val scrubber = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(playedColor)
            setSize(12.dp, 12.dp)
        }
        return PlayerViewStyle(playedColor, Color.WHITE, scrubber)
    }
}
