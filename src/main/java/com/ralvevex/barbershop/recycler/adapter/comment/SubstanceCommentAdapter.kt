/*
 * Comment adapter whose rows come from the item_comment_substance layout and are held by
 * SubstanceCommentViewHolder. Items and binding are managed by BaseCommentAdapter.
 */
package com.ralvevex.barbershop.recycler.adapter.comment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.comment.SubstanceCommentViewHolder

class SubstanceCommentAdapter(menuController: MenuController) : BaseCommentAdapter(menuController) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceCommentViewHolder {
        // Inflating against parent without attaching lets the row keep the layout params from its
        // XML.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_comment_substance, parent, false)
        return SubstanceCommentViewHolder(view, menuController)
    }
}
