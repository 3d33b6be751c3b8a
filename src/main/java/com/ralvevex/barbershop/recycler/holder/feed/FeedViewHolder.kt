/*
 * Base holder for feed posts. It gives the feed view the menu controller and can attach social
 * options built by the controller's feed template. On each bind it passes the model to the view
 * and configures the swipe buttons. The swipe buttons send broadcasts that carry the post under
 * IntentExtraKey.FEED_KEY: delete and edit for the logged user's own posts, and report for every
 * other post.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.model.feed.userId
import com.ralvevex.barbershop.view.feed.BaseFeedView
import ru.rambler.libs.swipe_layout.SwipeLayout

open class FeedViewHolder(root: View,
                          private val menuController: MenuController,
                          addSocialOptions: Boolean = true)
    : RecyclerView.ViewHolder(root) {

    protected val feedView: BaseFeedView = root.findViewById(R.id.feed_view)
    private val swipeLayout: SwipeLayout? = root.findViewById(R.id.swipeLayout)
    private val leftBtn: ImageView = root.findViewById(R.id.leftButton)
    private val rightBtn: ImageView = root.findViewById(R.id.rightButton)
    private val leftButtonContainer: FrameLayout = root.findViewById(R.id.leftButtonContainer)

    /**
     * Social options are attached once per holder, not on each bind. They are also stored in
     * socialOptionsView, which FeedVideoViewHolder reads.
     */
    init {
        feedView.setMenuController(menuController)
        if (addSocialOptions) {
            val socialOptions = menuController.feedTemplate.createFeedSocialOptions(feedView.context)
            feedView.addView(socialOptions)
            feedView.socialOptionsView = socialOptions
        }
    }

    open fun bind(model: FeedModel) {
        feedView.bindModel(model)
        // Layouts without swipeLayout skip swipe setup entirely. Otherwise reset is called before
        // the buttons are reconfigured for the new model.
        swipeLayout?.let {
            it.reset()
            setSwipeEnable(model)
        }
    }

    /**
     * This is false whenever loggedUserId is null, so viewers who are not logged in always get the
     * report action.
     */
    private fun isMyFeed(model: FeedModel): Boolean {
        return menuController.loggedUserId != null && model.userId() == menuController.loggedUserId
    }

    // Own posts can be edited or deleted, others can only be reported
    private fun setSwipeEnable(model: FeedModel) = swipeLayout?.apply {
        if (isMyFeed(model)) {
            leftButtonContainer.visibility = View.VISIBLE
            setupSwipeView(rightBtn, R.drawable.ic_delete, R.drawable.shape_delete) {
                itemView.rootView.context.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_FEED_DELETE").apply {
                    putExtra(IntentExtraKey.FEED_KEY.name, model)
                })
            }
            setupSwipeView(leftBtn, R.drawable.ic_edit, R.drawable.shape_edit) {
                itemView.rootView.context.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_FEED_EDIT").apply {
                    putExtra(IntentExtraKey.FEED_KEY.name, model)
                })
            }
        } else {
            // leftBtn is not reconfigured in this branch and may keep an edit listener from a
            // previous post. Hiding its container is what keeps that button out of reach.
            leftButtonContainer.visibility = View.GONE
            setupSwipeView(rightBtn, R.drawable.ic_blueberry_report, R.drawable.shape_report_right) {
                itemView.rootView.context.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_FEED_REPORT").apply {
                    putExtra(IntentExtraKey.FEED_KEY.name, model)
                })
            }
        }
    }

    /**
     * The listener is set again on every bind and replaces the previous one, so each button
     * broadcasts the model bound last.
     */
    private fun setupSwipeView(imageView: ImageView, iconId: Int, shapeId: Int, clickListener: () -> Unit) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, iconId))
        imageView.setOnClickListener { clickListener() }
        imageView.background = ContextCompat.getDrawable(imageView.context, shapeId)
    }
}
