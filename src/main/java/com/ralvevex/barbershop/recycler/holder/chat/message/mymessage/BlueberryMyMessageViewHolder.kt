/*
 * Text message variant inside a swipe layout that exposes an edit button. bind runs the base setup
 * and then tints the bubble with the brand colour. The edit handler first resets the swipe layout
 * and then asks the adapter to edit the message at this holder's current position.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mymessage

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMyMessageViewHolder(root: View,
                                   menuController: MenuController,
                                   onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) :
        BaseMyMessageViewHolder(root, menuController, onMessageItemClicked) {
    private val swipeLayout = root.findViewById<SwipeLayout>(R.id.swipeLayout)
    private val editMessageBtn = root.findViewById<View>(R.id.edit_message_button)

    override fun bind(model: ChatMessage, backgroundType: BackgroundType, isSelected: Boolean) {
        super.bind(model, backgroundType, isSelected)
        // Must follow super.bind, which sets up messageTv's background first.
        colorizeDrawable(messageTv.background, menuController.brandColor)
    }

    override fun initListeners(chatMessage: ChatMessage) {
        super.initListeners(chatMessage)
        editMessageBtn.setOnClickListener {
            // Resets the swipe layout before handing off to the edit callback, so the row does not
            // stay in its swiped state.
            swipeLayout.reset()
            onMessageItemClicked.editMessage(chatMessage, adapterPosition)
        }
    }
}
