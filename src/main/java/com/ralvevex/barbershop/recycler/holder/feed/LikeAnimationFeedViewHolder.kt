/*
 * Feed holder with social options that passes the given like animation to the feed view once, when
 * the holder is constructed.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.view.View
import android.view.animation.Animation
import com.ralvevex.barbershop.activity.menu.MenuController

open class LikeAnimationFeedViewHolder(root: View, likeAnimation: Animation, menuController: MenuController)
    : FeedViewHolder(root, menuController) {

    init {
        feedView.setLikeAnimation(likeAnimation)
    }
}
