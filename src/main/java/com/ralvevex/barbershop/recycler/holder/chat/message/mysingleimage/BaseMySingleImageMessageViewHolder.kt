package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage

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
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.joooonho.SelectableRoundedImageView

/**
 * Holder for a single image message sent by the current user. A local attachment takes precedence
 * over the server one.
 */
abstract class BaseMySingleImageMessageViewHolder(root: View, protected val menuController: MenuController, protected val
onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {

    protected val messageIv: SelectableRoundedImageView = root.findViewById(R.id.image_message)
    protected val messageDateTv: TextView = root.findViewById(R.id.message_date)
    protected val retryBtn: ImageView = root.findViewById(R.id.retry_button)
    protected val loadingView: View = root.findViewById(R.id.image_loader_placeholder)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        // The loader is set from isUploading on every bind, so it is hidden again when a reused
        // holder shows a finished message.
        loadingView.visibleIf(isUploading)

        // A local attachment is shown from its URI, otherwise the first server attachment is downloaded
        val attachmentFile = model.attachmentModel?.also {
            messageIv.setImageURI(it.fileUri)
        } ?: model.firstAttachment?.also {
            menuController.imageDownloader.downloadArtyGeekImage(messageIv, it.fileName, R.drawable.image_placeholder)
        }

        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)
        setListeners(model)
    }

    protected open fun setListeners(model: ChatMessage) {
        messageIv.setOnClickListener {
            // The file name is read when the image is tapped. A message with no server attachment,
            // or whose attachment has a null file name, does not open the full screen view, even if
            // a local attachment is shown.
            model.firstAttachment?.fileName?.let {
                menuController.navigationController.goImageFullScreen(messageIv, it)
            }
        }

        retryBtn.setOnClickListener {
            onMessageItemClicked.onRetryClicked(model)
        }
    }
}
