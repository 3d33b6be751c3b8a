/*
 * Shortcuts for a message's attachments; a null list counts as having none, and firstAttachment
 * returns null.
 */
package com.ralvevex.barbershop.model.chat.chatmessage

import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

fun ChatMessage.hasOnlyOneAttachment(): Boolean =
        attachments != null && attachments!!.size == 1

val ChatMessage.firstAttachment: ServerAttachment?
    get() = attachments?.firstOrNull()
