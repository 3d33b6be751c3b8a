/*
 * Binds one violet-style comment with its formatted text, author/date line and avatar. It wires
 * delete and reply to the caller's callbacks, and the owner and reply flags decide which of those
 * buttons appear.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_COMMENT
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedCommentBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedCommentItem(
    private val commentText: Spanned,
    private val authorDateText: Spanned,
    private val imageUrl: String?,
    private val onReplyClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val isOwner: Boolean,
    private val isReply: Boolean
) : BindableItem<ItemVioletFeedCommentBinding>() {

    init {
        // The tag is the same for every instance, and the decorators read it from the view holder
        // to recognise these rows.
        extras[INSET_TYPE_KEY] = INSET_VIOLET_COMMENT
    }

    override fun getLayout() = R.layout.item_violet_feed_comment

    override fun bind(viewBinding: ItemVioletFeedCommentBinding, position: Int) {
        with(viewBinding) {
            tvCommentText.text = commentText
            tvAuthorDate.text = authorDateText
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_user_image)
                .error(R.drawable.img_error)
                .into(iv)

            btnDelete.visibility = if (isOwner) View.VISIBLE else View.GONE
            // Reply shows only for a non-owner's top-level comment. For example, isOwner false
            // with isReply true hides it.
            btnReply.visibility = if (!isOwner && !isReply) View.VISIBLE else View.GONE
            // A holder shows other comments after the list changes, so the listeners follow each bind.
            btnDelete.setOnClickListener { onDeleteClick.invoke() }
            btnReply.setOnClickListener { onReplyClick.invoke() }
        }
    }

    /**
     * Any two items of this class count as the same item. This class does not override
     * hasSameContentAs, so the inherited comparison decides whether a rebind happens.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletFeedCommentItem
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedCommentBinding {
        return ItemVioletFeedCommentBinding.bind(view)
    }
}
