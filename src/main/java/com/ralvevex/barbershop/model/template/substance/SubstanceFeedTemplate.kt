/*
 * Supplies the news feed's fragments, row views and video styling for this template. Each row
 * factory creates a Substance content view from the parent's context and hands it, with the
 * parent, to feedRow, whose result becomes the row. Posting and editing share one fragment
 * factory, told apart by whether a model is passed. The video style is rebuilt from the brand
 * colour on each call, and nothing is stored between calls.
 */
package com.ralvevex.barbershop.model.template.substance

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
import com.ralvevex.barbershop.fragment.comments.SubstanceCommentsFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newpost.SubstanceNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.BaseNewsFeedFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.SubstanceNewsFeedFragment
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.feedRow
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedBookingView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedCouponView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedEventView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedImageView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedMultipleView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedProductView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUnavailableView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedVideoView
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class SubstanceFeedTemplate : AbstractFeedTemplate() {

    override fun createFeedFragment(): BaseNewsFeedFragment = SubstanceNewsFeedFragment.newInstance()

    /**
     * model is required here: a null model throws NullPointerException from !!.
     */
    override fun createCommentsFragment(model: FeedModel?): BaseCommentsFragment = SubstanceCommentsFragment.newInstance(model!!)

    /**
     * A new post uses the same fragment as an edit. It passes null in place of a model, while
     * createEditPostFragment passes its model, which can itself be null.
     */
    override fun createNewPostFragment(): BaseNewPostFragment = SubstanceNewPostFragment.newInstance(null)

    override fun createEditPostFragment(model: FeedModel?): BaseNewPostFragment = SubstanceNewPostFragment.newInstance(model)

    /**
     * The social options bar is the Blueberry view, not a Substance one. A null context throws
     * from !!.
     */
    override fun createFeedSocialOptions(context: Context?): BaseFeedSocialOptionsView = BlueberryFeedSocialOptionsView(context!!)

    /**
     * Every row factory down to createFeedEventView follows the same shape. parent!! fails fast on
     * null, the content view is built from parent's context, and feedRow gets both. The rows
     * differ only in the content view class.
     */
    override fun createFeedImageView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedImageView(parent!!.context))

    override fun createFeedVideoView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedVideoView(parent!!.context))

    override fun createFeedYoutubeView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedVideoHostingView(parent!!.context))

    override fun createFeedUnavailableView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedUnavailableView(parent!!.context))

    override fun createFeedTextOnlyView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedTextOnlyView(parent!!.context))

    override fun createFeedMultipleView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedMultipleView(parent!!.context))

    override fun createFeedBookingView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedBookingView(parent!!.context))

    override fun createFeedCouponView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedCouponView(parent!!.context))

    override fun createFeedProductView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedProductView(parent!!.context))

    override fun createFeedEventView(parent: ViewGroup?): View = feedRow(parent, SubstanceFeedEventView(parent!!.context))

    /**
     * Only the layout id is returned for an attachment entry in the new-post screen.
     */
    override fun getNewPostAttachmentLayoutRes(): Int = R.layout.item_post_attachment

    /**
     * removeBtn is left untouched. Only the icon is tinted white, and a null icon makes this a
     * no-op through ?.
     */
    override fun initRemoveAttachmentButton(removeBtn: FrameLayout?, removeIcon: ImageView?) {
        removeIcon?.setColorFilter(Color.WHITE)
    }

    /**
     * The played part and the scrubber take the brand colour; durations are white.
     */
    override fun getVideoViewStyle(baseContract: BaseContract?, context: Context?): PlayerViewStyle {
        // With a null baseContract the played colour falls back to white, so the played part and
        // the scrubber then both show white.
        val playedColor = baseContract?.brandColor ?: Color.WHITE
        // A fresh drawable is built on every call, so two styles never share one mutable scrubber.
        val scrubber = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(playedColor)
            // It is 12 by 12 through the dp helper; together with the OVAL shape this makes the
            // scrubber round.
            setSize(12.dp, 12.dp)
        }
        return PlayerViewStyle(playedColor, Color.WHITE, scrubber)
    }
}
