/*
 * Shows a chat message holding one video sent by the current user in a RecyclerView row. bind sets
 * the ViewFlipper to its loading or play child, fills or clears the thumbnail, and sets the date
 * and status views through ChatMessageStatusHelper. It ends by calling setListeners, so subclasses
 * that override either method call super first to keep this order. A tap on the thumbnail opens a
 * YOUTUBE attachment as an ACTION_VIEW intent on its fileName and sends any other video to full
 * screen, and the retry button hands the message to the adapter callback.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.firstAttachment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.joooonho.SelectableRoundedImageView

abstract class BaseMySingleVideoMessageViewHolder(root: View,
                                                           protected val menuController: MenuController,
                                                           protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {

    companion object {
        /**
         * Child indices of loadingVf, matching the order of its children in the layout.
         */
        private const val PLAY_CHILD = 0
        private const val LOADING_CHILD = 1
    }

    protected val messageIv = root.findViewById<SelectableRoundedImageView>(R.id.image_message)
    protected val messageDateTv = root.findViewById<TextView>(R.id.message_date)
    private val retryBtn = root.findViewById<ImageView>(R.id.retry_button)
    private val loadingVf = root.findViewById<ViewFlipper>(R.id.loading_view_flipper)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        // For example, isUploading true picks child 1 and shows the loading view, and false picks
        // child 0, the play view.
        loadingVf.displayedChild = if (isUploading) LOADING_CHILD else PLAY_CHILD

        // Thumbnail is loaded only for messages already sent to the server
        if (model.attachmentModel == null && model.attachments != null) {
            menuController.imageDownloader.downloadArtyGeekImage(
                messageIv,
                model.firstAttachment?.thumbnail,
                R.drawable.image_placeholder
            )
        } else {
            // Clearing is needed because the holder is reused, and it would otherwise keep the
            // previous message's thumbnail.
            messageIv.setImageDrawable(null)
        }

        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)

        // Listeners are set again on each bind because their lambdas capture this model.
        setListeners(model)
    }

    protected open fun setListeners(model: ChatMessage) {
        messageIv.setOnClickListener {
            if (model.attachments?.firstOrNull()?.type == ServerAttachmentType.YOUTUBE) {
                val playVideo = Intent(Intent.ACTION_VIEW, Uri.parse(model.firstAttachment?.fileName))
                messageDateTv.context.startActivity(playVideo)
            } else {
                // fileName wins over url, and with both null the tap does nothing.
                val videoPath = model.firstAttachment?.fileName ?: model.firstAttachment?.url
                    ?: return@setOnClickListener
                menuController.navigationController.goVideoFullScreen(
                    messageIv,
                    model.firstAttachment?.thumbnail,
                    videoPath
                )
            }
        }

        retryBtn.setOnClickListener {
            onMessageItemClicked.onRetryClicked(model)
        }
    }
}
