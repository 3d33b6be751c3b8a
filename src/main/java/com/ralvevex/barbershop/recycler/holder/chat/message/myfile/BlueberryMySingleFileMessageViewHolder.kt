/*
 * Blueberry variant of the own single-file bubble: after the base bind it tints the background
 * with the brand color and keeps swiping off. It also adds a remove button that reports the
 * message and its adapter position to the callback.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.myfile

import android.view.View
import android.widget.FrameLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleFileMessageViewHolder(root: View,
                                             menuController: MenuController,
                                             onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : BaseMySingleFileMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout: SwipeLayout = root.findViewById(R.id.swipeLayout)
    private val removeMessageBtn: FrameLayout = root.findViewById(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, uploading: Boolean) {
        // The base bind runs first so the tint applies to the background it configured.
        super.bind(model, messageBackgroundType, uploading)
        (messageView.background).colorizeDrawable(menuController.brandColor)
        // Swiping is turned off on every bind, so a recycled holder comes back with swiping
        // disabled.
        swipeLayout.setSwipeEnabled(false)
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)
        removeMessageBtn.setOnClickListener {
            // adapterPosition is read when the button is tapped, not at bind time.
            onMessageItemClicked.removeMessage(model, adapterPosition)
        }
    }
}
