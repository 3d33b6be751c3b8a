/*
 * Shows the like, comment and share buttons under a post. The callbacks are optional and are
 * called only when supplied. isLiked picks the like icon and tint, and likesCommentsVisible hides
 * like and comment and moves the extra space to the left spacer.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedSocialOptionsBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedSocialOptionsItem(
    private val onLikeClicked: (() -> Unit)? = null,
    private val onShareClicked: (() -> Unit)? = null,
    private val onCommentClicked: (() -> Unit)? = null,
    private val commentsCount: Int,
    private val isLiked: Boolean,
    private val likesCommentsVisible: Boolean
) : BindableItem<ItemNewFeedSocialOptionsBinding>() {

    override fun getLayout(): Int = R.layout.item_new_feed_social_options

    override fun initializeViewBinding(view: View): ItemNewFeedSocialOptionsBinding {
        return ItemNewFeedSocialOptionsBinding.bind(view)
    }

    /**
     * Every listener is set again on each bind, so a recycled view runs this item's callbacks and
     * not those of the item shown before.
     */
    override fun bind(viewBinding: ItemNewFeedSocialOptionsBinding, position: Int) {
        with(viewBinding) {
            with(btnComment) {
                // The count is shown as a plain number, for example 0 shows as "0".
                text = commentsCount.toString()
                setOnClickListener {
                    onCommentClicked?.invoke()
                }
            }
            // Resource ids, not colour values, because setIconTintResource resolves them itself.
            val likeColor = if (isLiked) R.color.colorNewFeedTextRaspberry else android.R.color.black
            val likeIcon = if (isLiked) R.drawable.ic_new_feed_liked else R.drawable.ic_new_feed_like
            btnLike.apply {
                setIconResource(likeIcon)
                setIconTintResource(likeColor)
                setOnClickListener {
                    onLikeClicked?.invoke()
                }
            }
            btnShare.setOnClickListener {
                onShareClicked?.invoke()
            }
            // When this is false, like, comment and the right spacer become GONE and only the left
            // spacer shows next to share. When true, the reverse holds.
            btnLike.isVisible = likesCommentsVisible
            btnComment.isVisible = likesCommentsVisible
            leftSpacer.isVisible = !likesCommentsVisible
            rightSpacer.isVisible = likesCommentsVisible
        }
    }
}
