/*
 * Shows a like button with a count label and a share button for one bound
 * LikableAndSharableViewModel, and writes like toggles back into that model. bindEntity must be
 * called first: it stores the model, redraws the label and icon from it and stops any running like
 * animation, so the view does not keep showing an animation from an earlier binding. A like click
 * flips the model's liked flag, redraws, and, when the result is liked, plays an overlay animation
 * on an ImageView the host passes in through setAnimatedLikeView. Without that view only the
 * button bounce plays.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.comments.LikableAndSharableViewModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.listener.SimpleAnimationListener
import com.ralvevex.barbershop.util.preventMultipleClick

class CommentSocialOptionsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val likeBtn: View by view(R.id.like_button)
    private val likeIv: ImageView by view(R.id.like_button_icon)
    private val likeTv: TextView by view(R.id.like_button_title)
    private val shareBtn: View by view(R.id.share_button)

    /**
     * Both animations are loaded once per view and reused on every click rather than reloaded each
     * time.
     */
    private val bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.essential_feed_like)
    private val likeAnimation = AnimationUtils.loadAnimation(context, R.anim.like_appear)

    private var animatedLikeIv: ImageView? = null

    private var viewModel: LikableAndSharableViewModel? = null

    init {
        View.inflate(context, R.layout.gallery_social_options_layout, this)
        likeBtn.setOnClickListener { onLikeClicked() }
        shareBtn.setOnClickListener { onShareClicked() }
    }

    fun setAnimatedLikeView(animatedLikeView: ImageView) {
        animatedLikeIv = animatedLikeView
    }

    fun bindEntity(viewModel: LikableAndSharableViewModel) {
        this.viewModel = viewModel
        syncLikeState()
        cancelLikeAnimation()
    }

    private fun onLikeClicked() {
        likeBtn.preventMultipleClick()
        likeBtn.startAnimation(bounceAnimation)
        viewModel?.let {
            it.liked = !it.liked
            syncLikeState()
            if (it.liked) startLikeAnimation()
        }
    }

    private fun onShareClicked() {
        shareBtn.preventMultipleClick()
        viewModel!!.share()
    }

    private fun startLikeAnimation() {
        // The overlay is optional, so the like animation is skipped when the host never supplied
        // one.
        animatedLikeIv ?: return

        animatedLikeIv?.visibility = View.VISIBLE
        // The listener is set again on each start; it hides the overlay when the animation ends,
        // so the overlay is visible only while it runs.
        likeAnimation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                animatedLikeIv?.visibility = View.INVISIBLE
            }
        })
        animatedLikeIv?.startAnimation(likeAnimation)
    }

    private fun cancelLikeAnimation() {
        if (animatedLikeIv != null) {
            likeAnimation.cancel()
            animatedLikeIv!!.clearAnimation()
            // The overlay is hidden directly, so a newly bound view starts without it whether or
            // not an animation was running.
            animatedLikeIv!!.visibility = View.INVISIBLE
        }
    }

    private fun syncLikeState() {
        // With no model bound, 0 is passed both as the quantity that picks the plural form and as
        // the number printed.
        likeTv.text = resources.getQuantityString(R.plurals.LIKE, viewModel?.likesCount ?: 0, viewModel?.likesCount ?: 0)
        likeIv.setImageResource(if (viewModel!!.liked) R.drawable.ic_feed_liked else R.drawable.ic_feed_unliked)
    }
}
