/*
 * Renders one FeedCommentResponse as a Groupie row: bind fills the owner name, avatar and text,
 * and wires the delete and reply buttons to callbacks that receive the comment id. Delete appears
 * only for the owner, and reply is hidden for the owner and for nested comments.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedCommentBinding
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ItemNewFeedComment(private val comment: FeedCommentResponse,
                         val isNested: Boolean = false,
                         private val onDelete:(commentId: Int) -> Unit,
                         private val onReply: (commentId: Int) -> Unit): BindableItem<ItemNewFeedCommentBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_new_feed_comment
    }

    override fun bind(viewBinding: ItemNewFeedCommentBinding, position: Int) {
        viewBinding.tvUserName.text = comment.owner.name
        // Picasso shows the placeholder while loading and the error image if the load fails.
        Picasso.get().load(comment.owner.imageUrl)
            .placeholder(R.drawable.placeholder_user_image)
            .error(R.drawable.img_error)
            .into(viewBinding.ivUser)
        viewBinding.tvCommentText.text = comment.text
        viewBinding.btnDelete.setOnClickListener { onDelete.invoke(comment.id) }
        viewBinding.btnDelete.visibility = if (comment.isOwner) View.VISIBLE else View.GONE
        // `or` evaluates both sides. For example, isNested false with isOwner true still hides
        // reply, so only a non-owner's top-level comment offers it.
        viewBinding.btnReply.visibility = if (isNested or comment.isOwner) View.GONE else View.VISIBLE
        viewBinding.btnReply.setOnClickListener { onReply.invoke(comment.id) }
    }

    override fun initializeViewBinding(view: View): ItemNewFeedCommentBinding {
        return ItemNewFeedCommentBinding.bind(view)
    }

    /**
     * Any two items of this class count as the same item, so diffing relies on hasSameContentAs.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ItemNewFeedComment
    }

    /**
     * Only id and text are compared, so a change of owner name or image under the same id counts
     * as unchanged.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is ItemNewFeedComment
                && other.comment.id == comment.id
                && other.comment.text == comment.text)
    }
}
