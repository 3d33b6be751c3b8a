/*
 * Sets up the status area of a chat message: a message that failed to send shows only the retry
 * button, and any other message shows its creation time with a status icon. initStatus decides
 * visibility and text, then passes the icon choice to setMessageDate.
 */
package com.ralvevex.barbershop.recycler.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.getDefaultTime

object ChatMessageStatusHelper {
    fun initStatus(model: ChatMessage, messageDate: TextView, retryButton: ImageView, brandColor: Int) {
        val status = model.status
        // Both views are set in each branch, so neither keeps the visibility it had from an
        // earlier call.
        if (status == MessageStatus.NOT_SENT) {
            retryButton.visible()
            messageDate.gone()
        } else {
            retryButton.gone()
            messageDate.visible()
            messageDate.text = getDefaultTime(model.createdOn)
            setMessageDate(status, messageDate, brandColor)
        }
    }

    private fun setMessageDate(status: MessageStatus?, messageDate: TextView, brandColor: Int) {
        when (status) {
            MessageStatus.SENT -> messageDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message_sent, 0, 0, 0)
            MessageStatus.SEEN -> {
                // Only the seen icon is tinted with brandColor. The sent icon keeps its own
                // colors, and any other status, including null, clears the icon.
                val drawable: Drawable = messageDate.resources.getDrawable(R.drawable.ic_message_seen)
                drawable.colorizeDrawable(brandColor)
                messageDate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            else -> messageDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
