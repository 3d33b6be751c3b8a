/*
 * Comment row whose item view is itself a VioletCommentView, so the three-dots toggle goes
 * straight to containerView without a view binding.
 */
package com.ralvevex.barbershop.recycler.holder.comment

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.view.comment.VioletCommentView

import kotlinx.android.extensions.LayoutContainer

class VioletCommentViewHolder(
    override val containerView: VioletCommentView,
    menuController: MenuController
) : BaseCommentViewHolder(containerView, menuController), LayoutContainer {

    override fun bind(model: CommentModel, editingCommentId: Int?) {
        super.bind(model, editingCommentId)
        // The dots are visible only for own comments not being edited. With a null
        // editingCommentId, any own comment qualifies.
        val isCommentViewSwipeable = (editingCommentId == null || model.id != editingCommentId) && isMyComment(model)
        containerView.setThreeDotsVisible(isCommentViewSwipeable)
    }

}
