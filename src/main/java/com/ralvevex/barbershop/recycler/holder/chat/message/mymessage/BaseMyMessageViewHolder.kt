/*
 * Base holder for text messages sent by the current user. bind styles the text bubble, shows or
 * hides the body, sets the date, status and retry button through ChatMessageStatusHelper, and then
 * attaches listeners. isSelected is not used here. It exists so subclasses can show
 * selection-dependent controls. Subclasses extend initListeners and call super so the retry
 * handling stays in place.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mymessage

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseMyMessageViewHolder(val root: View,
                                       val menuController: MenuController,
                                       val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {
    /**
     * The !! makes construction fail at once with a NullPointerException if the layout lacks these
     * views. retryBtn has no such check.
     */
    protected val messageTv = root.findViewById<TextView>(R.id.message_text)!!
    protected val messageDateTv = root.findViewById<TextView>(R.id.message_status)!!
    private val retryBtn = root.findViewById<ImageView>(R.id.retry_button)

    open fun bind(model: ChatMessage, backgroundType: BackgroundType, isSelected: Boolean) {
        setupMessageBackground(menuController, backgroundType, messageTv, true)

        // An empty or null body hides the text view, for example a message without text. The text
        // is only assigned when the view is visible, so a hidden view keeps whatever text it had.
        model.body.let {
            messageTv.visibleIf(!it.isNullOrEmpty())
            if (messageTv.isVisible()) {
                messageTv.text = it
            }
        }

        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)
        initListeners(model)
    }

    /**
     * Called on every bind, so the retry lambda always refers to the message now bound.
     */
    protected open fun initListeners(chatMessage: ChatMessage) {
        retryBtn.setOnClickListener {
            onMessageItemClicked.onRetryClicked(chatMessage)
        }
    }
}
