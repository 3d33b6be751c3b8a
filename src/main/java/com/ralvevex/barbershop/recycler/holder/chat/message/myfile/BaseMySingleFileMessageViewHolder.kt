/*
 * Base for the current user's own messages that carry a single file. bind sets up the bubble
 * background, shows the first attachment's display name, lets ChatMessageStatusHelper fill the
 * date text and retry button, then calls setListeners. Subclasses override bind and setListeners
 * and call super first, then add their own styling and actions.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.myfile

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.firstAttachment
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.ralvevex.barbershop.util.downloadUrl
import com.ralvevex.barbershop.util.fileUrl
import com.ralvevex.barbershop.util.setupMessageBackground

abstract class BaseMySingleFileMessageViewHolder(root: View,
                                                 protected val menuController: MenuController,
                                                 protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {

    protected val messageView: View = root.findViewById(R.id.message_container)
    protected val fileNameTv: TextView = root.findViewById(R.id.file_name)
    protected val messageDateTv: TextView = root.findViewById(R.id.message_date)
    protected val retryBtn: ImageView = root.findViewById(R.id.retry_button)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, uploading: Boolean) {
        setupMessageBackground(menuController, messageBackgroundType, messageView, true)
        val file = model.firstAttachment
        // With no attachment the name is set to null, which a TextView shows as empty.
        fileNameTv.text = file?.displayName
        // The helper decides what the date view and retry button show for the message's state,
        // using the brand color.
        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)
        setListeners(model)
    }

    protected open fun setListeners(model: ChatMessage) {
        messageView.setOnClickListener {
            // Tapping a message that has no attachment does nothing.
            val file = model.firstAttachment ?: return@setOnClickListener
            downloadUrl(menuController, file?.displayName, file?.fileName!!.fileUrl())
        }
        // Retry is handed to the adapter callback along with the whole message.
        retryBtn.setOnClickListener {
            onMessageItemClicked.onRetryClicked(model)
        }
    }
}
