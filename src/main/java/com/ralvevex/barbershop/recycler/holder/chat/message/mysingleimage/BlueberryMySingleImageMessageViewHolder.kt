/*
 * Blueberry variant of the outgoing image row. After the shared bind, it styles the image
 * background for the given background type and turns swiping off. It also adds a remove button
 * handler after the base tap and retry handlers.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.setupImageMsgBackground

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleImageMessageViewHolder(root: View, menuController: MenuController, onMessageItemClicked:
        ChatRoomAdapter.MessagesActionCallback) : BaseMySingleImageMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout: SwipeLayout = root.findViewById(R.id.swipeLayout)
    private val removeMessageBtn: View = root.findViewById(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)

        // This runs after super.bind, so it styles the image view that the base bind has already
        // filled.
        setupImageMsgBackground(menuController, messageIv, messageBackgroundType, true)
        swipeLayout.setSwipeEnabled(false)
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)
        // adapterPosition is read at click time, so the removal gets the row's position at that
        // moment.
        removeMessageBtn.setOnClickListener({ onMessageItemClicked.removeMessage(model, adapterPosition) })
    }
}
