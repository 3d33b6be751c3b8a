package com.ralvevex.barbershop.model.chat.search.chatconversation

import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage

/**
 * Builds the conversation a newly received message belongs to, with the message as its last one.
 * A message from somebody else counts as one new message and names its sender as the member; for
 * an own message the members come from the message's member list.
 */
fun fromMessage(message: ChatMessage): ChatConversationModel = ChatConversationModel(
        id = message.conversationId,
        amountOfNewMessages = if (message.isOwn) 0 else 1,
        type = null,
        lastMessage = message,
        members = if (message.isOwn) {
            message.members.orEmpty().mapNotNull { member -> member.id?.let { ChatMember(it, member.memberType) } }
        } else {
            listOf(message.owner)
        }
)
