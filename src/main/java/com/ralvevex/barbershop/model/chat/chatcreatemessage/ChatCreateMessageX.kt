/*
 * Builds ChatCreateMessage requests for new and existing conversations and converts between them
 * and ChatMessage. An unsent message can then be shown locally and later resent under its original
 * randomId.
 */
package com.ralvevex.barbershop.model.chat.chatcreatemessage

import com.ralvevex.barbershop.model.chat.Member
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage

/**
 * Rebuilds a local ChatMessage marked NOT_SENT, with the sender as a CLIENT member of userId.
 * checkNotNull throws IllegalStateException when conversationId is null, as in requests from
 * initialWithClients or initialWithAdmin.
 */
fun ChatCreateMessage.createMessageToRetry(userId: Int, messageType: MessageType): ChatMessage {
    return ChatMessage(
        0,
        0L,
        true,
        MessageStatus.NOT_SENT,
        ChatMember(userId, MemberType.CLIENT),
        messageType,
        checkNotNull(conversationId),
        randomId,
        body,
        location,
        attachments,
        members
    )
}

/**
 * Copies the message's fields, randomId included, so a resend reuses the same randomId instead of
 * generating a new one.
 */
fun fromChatMessage(message: ChatMessage): ChatCreateMessage {
    return ChatCreateMessage(
        body = message.body,
        conversationId = message.conversationId,
        members = message.members,
        randomId = message.randomId,
        attachments = message.attachments,
        location = message.location
    )
}

/**
 * Each id becomes a CLIENT member, so [3, 7] gives two members. An empty list gives an empty,
 * non-null members list.
 */
fun initialWithClients(memberIds: List<Int>, message: String): ChatCreateMessage {
    return ChatCreateMessage(
        body = message,
        members = arrayListOf<Member>().apply {
            memberIds.forEach { memberId ->
                add(Member(memberId, MemberType.CLIENT))
            }
        }
    )
}

/**
 * The single ADMIN member carries a null id.
 */
fun initialWithAdmin(message: String): ChatCreateMessage {
    return ChatCreateMessage(
        body = message,
        members = listOf(Member(null, MemberType.ADMIN))
    )
}

/**
 * Leaves members null, and conversationId may itself be null.
 */
fun conversationMessage(conversationId: String?, message: String) =
    ChatCreateMessage(body = message, conversationId = conversationId)
