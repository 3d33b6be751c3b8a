/*
 * Comment row with a swipe layout whose left and right buttons broadcast edit and delete events
 * carrying the comment. After the base binding, the swipe is reset and then enabled only for the
 * user's own comment when it is not the one being edited.
 */
package com.ralvevex.barbershop.recycler.holder.comment

import android.content.Intent
import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemCommentBlueberryBinding
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel

import kotlinx.android.extensions.LayoutContainer

class BlueberryCommentViewHolder(
    override val containerView: View,
    menuController: MenuController
) : BaseCommentViewHolder(containerView, menuController), LayoutContainer {

    /**
     * The binding is created lazily from itemView on first access and reused for later binds.
     */
    private val binding: ItemCommentBlueberryBinding by lazy {
        ItemCommentBlueberryBinding.bind(itemView)
    }

    override fun bind(model: CommentModel, editingCommentId: Int?) {
        super.bind(model, editingCommentId)
        // This is called on every bind, before swipeability is set, because the holder is reused
        // across comments.
        binding.swipeLayout.reset()

        // Example: with editingCommentId 5, the user's own comment 5 is not swipeable, while own
        // comment 7 is. With null, every own comment is swipeable.
        val isCommentViewSwipeable = (editingCommentId == null || model.id != editingCommentId) && isMyComment(model)
        manageLayoutSwipeability(isCommentViewSwipeable)
        // Each button broadcasts the model under the name of COMMENT_KEY. The listeners capture
        // the current model and are replaced on each bind.
        binding.leftButton.setOnClickListener {
            containerView.rootView.context.apply {
                val intent = Intent("com.ralvevex.qrpreview.EVENT_COMMENT_EDIT")
                intent.putExtra(IntentExtraKey.COMMENT_KEY.name, model)
                sendBroadcast(intent)
            }
        }
        binding.rightButton.setOnClickListener {
            containerView.rootView.context.apply {
                val intent = Intent("com.ralvevex.qrpreview.EVENT_COMMENT_DELETE")
                intent.putExtra(IntentExtraKey.COMMENT_KEY.name, model)
                sendBroadcast(intent)
            }
        }
    }

    private fun manageLayoutSwipeability(swipeable: Boolean) {
        binding.swipeLayout.apply {
            // Both swipe directions are switched together.
            setRightSwipeEnabled(swipeable)
            setLeftSwipeEnabled(swipeable)
        }
    }

}
