/*
 * Picks the preview text for a chat conversation's last message: its body when present, otherwise
 * labels for its attachment types or its location. Attachments are first counted per type value.
 * Then one localized label is appended for each distinct type found, so the counts affect only the
 * map and not the text.
 */
package com.ralvevex.barbershop.util

import android.content.Context

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.util.extension.sortHashMapByValue

import java.util.HashMap

fun getLastMessageChatHistory(model: ChatConversationModel, context: Context): String {
    val body = model.lastMessage?.body
    // A null lastMessage gives an empty string; an empty body goes to getLastMessageString.
    if (model.lastMessage == null) {
        return ""
    } else if (body.isNullOrEmpty()) {
        return getLastMessageString(model, context)
    } else {
        return body!!
    }
}

private fun getLastMessageString(model: ChatConversationModel, context: Context): String {
    // Reached only with a non-null lastMessage and an empty body; a null attachments list throws
    // here.
    val attachments = model.lastMessage!!.attachments
    val attachmentsMessage = getAttachmentsMessage(attachments!!)
    val sb = StringBuilder()
    val location = model.lastMessage!!.location

    if (attachmentsMessage.size > 0) {
        // E.g. two images and one audio give the map {IMAGE: 2, AUDIO: 1} and two labels, one per
        // key; type values outside the four cases add nothing.
        attachmentsMessage.forEach { (num, _) ->
            when (num) {
                ServerAttachmentType.IMAGE.value ->
                    sb.append(context.getString(R.string.ATTACHMENT_IMAGE))

                ServerAttachmentType.VIDEO.value ->
                    sb.append(context.getString(R.string.ATTACHMENT_VIDEO))

                ServerAttachmentType.AUDIO.value ->
                    sb.append(context.getString(R.string.ATTACHMENT_AUDIO))

                ServerAttachmentType.FILE.value ->
                    sb.append(context.getString(R.string.ATTACHMENT_FILE))
            }
        }
    } else if (location != null) {
        sb.append(context.getString(R.string.LOCATION))
    }

    return sb.toString()
}

private fun getAttachmentsMessage(attachments: List<ServerAttachment>): HashMap<Int, Int> {
    val attachmentsMap: HashMap<Int, Int> = hashMapOf()

    attachments.forEach { attachment ->
        run {
            val key = attachment.type.value
            if (!attachmentsMap.containsKey(key)) {
                attachmentsMap[key] = 1
            } else {
                attachmentsMap[key] = attachmentsMap[key]!! + 1
            }
        }
    }

    return attachmentsMap.sortHashMapByValue()
}
