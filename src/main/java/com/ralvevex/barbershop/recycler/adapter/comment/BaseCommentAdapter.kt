/*
 * Keeps an in-memory list of comments and the id of the one comment being edited, and redraws
 * every row with notifyDataSetChanged after each change. Subclasses only create holders. Binding
 * passes each model together with the editing id, so each holder decides whether its row shows
 * edit mode.
 */
package com.ralvevex.barbershop.recycler.adapter.comment

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.recycler.holder.comment.BaseCommentViewHolder
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection

abstract class BaseCommentAdapter(protected val menuController: MenuController) : RecyclerView.Adapter<BaseCommentViewHolder>() {

    protected val items: MutableList<CommentModel> = ArrayList()
    /**
     * Null means no comment is in edit mode. updateEditingComment sets it and refreshes all rows.
     */
    private var editingCommentId: Int? = null

    val isEmpty: Boolean
        get() = items.isEmpty()

    /**
     * Returns 0 when the list is empty, so last() is never called on an empty list. Otherwise it
     * is the last item's id: ids 5, 8, 12 give 12.
     */
    val lastCommentId: Int
        get() = if (items.isEmptyOrNullCollection()) 0 else items.last().id


    fun updateList(comments: List<CommentModel>) {
        items.clear()
        items.addAll(comments)
        notifyDataSetChanged()
    }

    fun addFirst(comment: CommentModel) {
        items.add(0, comment)
        notifyDataSetChanged()
    }

    fun addLast(comments: List<CommentModel>) {
        items.addAll(comments)
        notifyDataSetChanged()
    }

    /**
     * Changes the text in place and relies on updateEditingComment(null) both to leave edit mode
     * and to redraw. If no item has that id, it returns null and edit mode stays as it was.
     */
    fun edit(commentId: Int, newText: String) = items.find { it.id == commentId }?.let { model ->
        model.text = newText
        updateEditingComment(null)
    }

    /**
     * Removes only the first item equal to comment. An absent comment gives index -1, so the list
     * stays unchanged and the call returns null.
     */
    fun delete(comment: CommentModel) = items.indexOf(comment).takeIf { it != -1 }?.let { index ->
        items.removeAt(index)
        notifyDataSetChanged()
    }

    fun updateEditingComment(commentId: Int?) {
        editingCommentId = commentId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseCommentViewHolder, position: Int) {
        holder.bind(items[position], editingCommentId)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
