/*
 * Comment row variant that, after the base binding, shows the comment view's three-dots control
 * under the same ownership and editing rule as the swipe variant.
 */
package com.ralvevex.barbershop.recycler.holder.comment

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemCommentSubstanceBinding
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel

import kotlinx.android.extensions.LayoutContainer

class SubstanceCommentViewHolder(
    override val containerView: View,
    menuController: MenuController
) : BaseCommentViewHolder(containerView, menuController), LayoutContainer {

    /**
     * The binding is created lazily from itemView on first access and reused for later binds.
     */
    private val binding: ItemCommentSubstanceBinding by lazy {
        ItemCommentSubstanceBinding.bind(itemView)
    }

    override fun bind(model: CommentModel, editingCommentId: Int?) {
        super.bind(model, editingCommentId)
        // Example: own comment 5 hides its three dots while editingCommentId is 5, and shows them
        // when it is null or any other id.
        val isCommentViewSwipeable = (editingCommentId == null || model.id != editingCommentId) && isMyComment(model)
        binding.commentView.setThreeDotsVisible(isCommentViewSwipeable)
    }

}
