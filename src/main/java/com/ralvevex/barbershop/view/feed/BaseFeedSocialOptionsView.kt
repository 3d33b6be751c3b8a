/*
 * Renders a feed item's row of like, comment-count and share controls, and turns taps on it into
 * model changes, navigation and broadcasts. The constructor inflates the subclass layout and
 * attaches click listeners. Callers then configure the view through chainable setters and call
 * bindModel for each item. A like tap flips the bound FeedModel in place, sends a broadcast
 * carrying it and redraws the labels and icon from it. An optional overlay image and animation,
 * both supplied by the caller, play only when a tap turns a like on, and every bind resets them.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.listener.SimpleAnimationListener
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.preventMultipleClick
import timber.log.Timber

abstract class BaseFeedSocialOptionsView constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val likeBnt: LinearLayout
    private val likeIconIv: ImageView
    private val likeTitleIv: TextView
    private val commentsBtn: LinearLayout
    private val commentsTv: TextView
    private val shareBtn: View

    private var animatedLikeIv: ImageView? = null
    private var likeAnimation: Animation? = null
    /**
     * Must be set through setMenuController before the likes title or comments button is tapped,
     * because those listeners read it and a lateinit read before assignment throws.
     */
    private lateinit var menuController: MenuController

    private val bounceAnimation: Animation

    /**
     * Only bindModel assigns this, and every click listener and syncUiWithModel read it, so
     * bindModel must run before the first tap.
     */
    private lateinit var feedModel: FeedModel

    init {
        // getLayoutId is called here during construction, before subclass properties are
        // initialized, so implementations should return a constant. The inflated layout must
        // contain all six ids looked up below.
        FrameLayout.inflate(context, getLayoutId(), this)
        likeBnt = findViewById(R.id.like_button)
        likeIconIv = findViewById(R.id.like_button_icon)
        likeTitleIv = findViewById(R.id.like_button_title)
        commentsBtn = findViewById(R.id.comments_button)
        commentsTv = findViewById(R.id.comments_count)
        shareBtn = findViewById(R.id.share_button)

        likeTitleIv.setOnClickListener { menuController.navigationController.goFeedLikes(feedModel.id) }
        likeBnt.setOnClickListener { onLikeClicked() }
        shareBtn.setOnClickListener { onShareClicked() }
        commentsBtn.setOnClickListener { menuController.navigationController.goComments(feedModel) }

        // Loaded once and reused on every like tap, so taps in quick succession restart the same
        // animation instance on the icon.
        bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.essential_feed_like)
    }

    protected abstract fun getLayoutId(): Int
    abstract fun getLikedDrawable(): Int
    abstract fun getUnlikedDrawable(): Int

    /**
     * Each setter returns this, so configuration can be chained before bindModel.
     */
    fun setAnimatedLikeView(animatedLikeView: ImageView): BaseFeedSocialOptionsView {
        animatedLikeIv = animatedLikeView
        return this
    }

    fun setLikeAnimation(likeAnimation: Animation?): BaseFeedSocialOptionsView {
        this.likeAnimation = likeAnimation
        return this
    }

    fun setMenuController(menuController: MenuController): BaseFeedSocialOptionsView {
        this.menuController = menuController
        return this
    }

    fun setCommentsAndLikeVisibility(isVisible: Boolean): BaseFeedSocialOptionsView {
        likeBnt.visibleIf(isVisible)
        commentsBtn.visibleIf(isVisible)
        return this
    }

    fun bindModel(model: FeedModel) {
        feedModel = model
        syncUiWithModel()
        // Cancelling after the bind hides an overlay still animating for a previously bound item
        // when this view is reused.
        cancelLikeAnimation()
    }

    private fun onLikeClicked() {
        preventMultipleClick(likeBnt)
        likeIconIv.startAnimation(bounceAnimation)
        // isLiked and likesCount both change before the broadcast, so receivers get the state after
        // the tap.
        feedModel.isLiked = !feedModel.isLiked
        // Example: an item not yet liked with 4 likes becomes liked with 5 and plays the overlay.
        // Tapping again returns it to 4, and no overlay plays.
        if (feedModel.isLiked) {
            ++feedModel.likesCount
            startLikeAnimation()
        } else {
            --feedModel.likesCount
        }
        context.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_FEED_LIKE").apply {
            putExtra(IntentExtraKey.FEED_KEY.name, feedModel)
        })
        // Redrawing after the broadcast updates the count label and swaps the icon to the new
        // isLiked state.
        syncUiWithModel()
    }

    private fun onShareClicked() {
        preventMultipleClick(shareBtn)
        context.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_FEED_SHARE").apply {
            putExtra(IntentExtraKey.FEED_KEY.name, feedModel)
        })
    }

    // Shows the overlay like image only for the duration of the animation
    private fun startLikeAnimation() {
        if (likeAnimation != null && animatedLikeIv != null) {
            // The listener is replaced on each start, so it always shows and hides the current
            // animatedLikeIv.
            likeAnimation!!.setAnimationListener(object : SimpleAnimationListener() {

                override fun onAnimationStart(animation: Animation) {
                    animatedLikeIv?.visible()
                }

                override fun onAnimationEnd(animation: Animation) {
                    animatedLikeIv?.gone()
                }
            })
            animatedLikeIv?.startAnimation(likeAnimation)
        }
    }

    private fun cancelLikeAnimation() {
        if (likeAnimation != null && animatedLikeIv != null) {
            likeAnimation!!.cancel()
            animatedLikeIv?.apply {
                clearAnimation()
                gone()
            }
        }
    }

    private fun syncUiWithModel() {
        val res = commentsTv.resources
        val commentsCount = feedModel.commentsCount
        // The count both selects the plural form and fills the format argument. For example, 1 and
        // 3 can produce different wording, depending on the locale's plural rules.
        commentsTv.text = res.getQuantityString(R.plurals.COMMENT, commentsCount, commentsCount)
        val likesCount = feedModel.likesCount
        likeTitleIv.text = res.getQuantityString(R.plurals.LIKE, likesCount, likesCount)

        val liked = feedModel.isLiked
        // The icon depends only on isLiked, and subclasses supply both drawable resources.
        likeIconIv.setImageResource(if (liked) getLikedDrawable() else getUnlikedDrawable())
        Timber.d("likes text: ${likeTitleIv.text}, comments text: ${commentsTv.text}")
    }
}
