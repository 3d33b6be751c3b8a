/*
 * Base holder for comment rows. bind passes the image downloader, menu controller and comment into
 * the BaseCommentView with id commentView, and isMyComment lets subclasses check ownership.
 */
package com.ralvevex.barbershop.recycler.holder.comment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.view.comment.BaseCommentView

abstract class BaseCommentViewHolder(
    private val root: View,
    protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    open fun bind(model: CommentModel, editingCommentId: Int?) {
        // The comment view is looked up again on every bind rather than cached.
        root.findViewById<BaseCommentView>(R.id.commentView).run {
            setImageDownloader(menuController.imageDownloader)
            setMenuView(menuController)
            setData(model)
        }
    }

    protected fun isMyComment(model: CommentModel): Boolean {
        // The owner's id is compared with menuController.loggedUserId. A comment with no owner
        // compares as null.
        return model.commentOwner?.id == menuController.loggedUserId
    }
}
