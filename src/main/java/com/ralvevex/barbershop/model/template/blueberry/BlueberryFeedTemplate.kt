/*
 * Gives the news feed its Blueberry look by implementing AbstractFeedTemplate's factory methods
 * for fragments, row views and video player styling. Fragments come from each Blueberry class's
 * newInstance. Row views are built in one of two ways: a generated view binding is inflated into
 * the parent without attaching it, or a Blueberry custom view is created and handed to the shared
 * feedRow helper together with the parent. Many overrides accept nullable arguments but force them
 * with !!, so a null model, context or parent throws a NullPointerException. The class holds no
 * state.
 */
package com.ralvevex.barbershop.model.template.blueberry

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.databinding.ItemFeedBookingBlueberryBinding
import com.ralvevex.barbershop.databinding.ItemFeedCouponBlueberryBinding
import com.ralvevex.barbershop.databinding.ItemFeedEventBlueberryBinding
import com.ralvevex.barbershop.databinding.ItemFeedImageBlueberryBinding
import com.ralvevex.barbershop.databinding.ItemFeedMultipleBlueberryBinding
import com.ralvevex.barbershop.databinding.ItemFeedProductBlueberryBinding
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.comments.BlueberryCommentsFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BlueberryNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.BaseNewsFeedFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.BlueberryNewsFeedFragment
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.feedRow
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUnavailableView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedVideoView
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class BlueberryFeedTemplate : AbstractFeedTemplate() {

    override fun createFeedFragment(): BaseNewsFeedFragment = BlueberryNewsFeedFragment.newInstance()

    /**
     * The !! means a null model throws here instead of reaching the comments fragment.
     */
    override fun createCommentsFragment(model: FeedModel?): BaseCommentsFragment = BlueberryCommentsFragment.newInstance(model!!)

    /**
     * New and edited posts share one fragment; this call passes null where createEditPostFragment
     * passes the post's model.
     */
    override fun createNewPostFragment(): BaseNewPostFragment = BlueberryNewPostFragment.newInstance(null)

    override fun createEditPostFragment(model: FeedModel?): BaseNewPostFragment = BlueberryNewPostFragment.newInstance(model)

    /**
     * A null context throws through !! before the view is constructed.
     */
    override fun createFeedSocialOptions(context: Context?): BaseFeedSocialOptionsView = BlueberryFeedSocialOptionsView(context!!)

    /**
     * attachToRoot is false so the list can add the root itself later; the parent is still passed
     * so its layout params are applied to the inflated root.
     */
    override fun createFeedImageView(parent: ViewGroup?): View =
        ItemFeedImageBlueberryBinding.inflate(LayoutInflater.from(parent!!.context), parent, false).root

    /**
     * The video, hosting, unavailable and text-only rows are custom views created with the
     * parent's context and then wrapped by feedRow, which also receives the parent.
     */
    override fun createFeedVideoView(parent: ViewGroup?): View = feedRow(parent, BlueberryFeedVideoView(parent!!.context))

    override fun createFeedYoutubeView(parent: ViewGroup?): View = feedRow(parent, BlueberryFeedVideoHostingView(parent!!.context))

    override fun createFeedUnavailableView(parent: ViewGroup?): View = feedRow(parent, BlueberryFeedUnavailableView(parent!!.context))

    override fun createFeedTextOnlyView(parent: ViewGroup?): View = feedRow(parent, BlueberryFeedTextOnlyView(parent!!.context))

    override fun createFeedMultipleView(parent: ViewGroup?): View =
        ItemFeedMultipleBlueberryBinding.inflate(LayoutInflater.from(parent!!.context), parent, false).root

    override fun createFeedBookingView(parent: ViewGroup?): View =
        ItemFeedBookingBlueberryBinding.inflate(LayoutInflater.from(parent!!.context), parent, false).root

    override fun createFeedCouponView(parent: ViewGroup?): View =
        ItemFeedCouponBlueberryBinding.inflate(LayoutInflater.from(parent!!.context), parent, false).root

    override fun createFeedProductView(parent: ViewGroup?): View =
        ItemFeedProductBlueberryBinding.inflate(LayoutInflater.from(parent!!.context), parent, false).root

    override fun createFeedEventView(parent: ViewGroup?): View =
        ItemFeedEventBlueberryBinding.inflate(LayoutInflater.from(parent!!.context), parent, false).root

    override fun getNewPostAttachmentLayoutRes(): Int = R.layout.item_post_attachment

    /**
     * Only the icon is tinted white; the removeBtn container is left unchanged, and a null icon
     * makes this a no-op.
     */
    override fun initRemoveAttachmentButton(removeBtn: FrameLayout?, removeIcon: ImageView?) {
        removeIcon?.setColorFilter(Color.WHITE)
    }

    /**
     * The played part and the scrubber take the brand colour; durations are white.
     */
    override fun getVideoViewStyle(baseContract: BaseContract?, context: Context?): PlayerViewStyle {
        // Falls back to white when no contract is supplied, so the played bar and scrubber then
        // match the white duration text.
        val playedColor = baseContract?.brandColor ?: Color.WHITE
        // The scrubber is a filled oval in the played colour, sized 12.dp in both directions; a
        // new drawable is built on every call.
        val scrubber = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(playedColor)
            setSize(12.dp, 12.dp)
        }
        return PlayerViewStyle(playedColor, Color.WHITE, scrubber)
    }
}
