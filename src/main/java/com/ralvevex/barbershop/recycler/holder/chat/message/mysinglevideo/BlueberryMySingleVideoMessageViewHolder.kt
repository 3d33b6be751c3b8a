/*
 * Extends the base single-video holder with a SwipeLayout and a remove button. Each bind first
 * runs the base bind, then turns swiping off and styles the image background for the given
 * BackgroundType. The remove button reports the message and its row position to the adapter
 * callback.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.setupImageMsgBackground

import ru.rambler.libs.swipe_layout.SwipeLayout

internal class BlueberryMySingleVideoMessageViewHolder(root: View,
                                                       menuController: MenuController,
                                                       onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : BaseMySingleVideoMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout = root.findViewById<SwipeLayout>(R.id.swipeLayout)
    private val removeBtn = root.findViewById<View>(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)
        // Set on every bind so a reused holder never keeps swiping enabled.
        swipeLayout.isSwipeEnabled = false
        setupImageMsgBackground(menuController, messageIv, messageBackgroundType, true)
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)

        removeBtn.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it follows later
            // inserts and removals.
            onMessageItemClicked.removeMessage(model, adapterPosition)
        }
    }
}
