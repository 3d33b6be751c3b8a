/*
 * Comment adapter that builds each row in code as a VioletCommentView instead of inflating a
 * layout. It then hands that row to VioletCommentViewHolder along with the shared menuController.
 */
package com.ralvevex.barbershop.recycler.adapter.comment

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.comment.BaseCommentViewHolder
import com.ralvevex.barbershop.recycler.holder.comment.VioletCommentViewHolder
import com.ralvevex.barbershop.view.comment.VioletCommentView

class VioletCommentAdapter(menuController: MenuController) : BaseCommentAdapter(menuController) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCommentViewHolder {
        val commentView = VioletCommentView(parent.context).apply {
            // Every created row gets this same id.
            id = R.id.commentView
            // RecyclerView children use RecyclerView.LayoutParams. Each row fills the list's width
            // and sizes its height to its content.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        return VioletCommentViewHolder(commentView, menuController)
    }
}
