/*
 * Builds ChatConversationData for the ways a chat room is started and interprets its pendingUserId
 * sentinels. NO_USER (-1) means no pending user and ADMIN (0) marks a room with the admin, so only
 * other ids count as a pending user id.
 */
package com.ralvevex.barbershop.model.chat.chatconversationdata

import com.ralvevex.barbershop.model.account.usermodel.User
import com.ralvevex.barbershop.model.account.usermodel.fullName
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmember.fullName
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.fullName

const val NO_USER = -1
const val ADMIN = 0

fun ChatConversationData.isPendingUserAdmin() = pendingUserId == ADMIN

/**
 * For example, -1 and 0 both give false, while 42 gives true.
 */
val ChatConversationData.hasPendingUserId
    get() = pendingUserId != NO_USER && pendingUserId != ADMIN

val ChatConversationData.hasConversationId
    get() = (conversationId != null)

/**
 * Create new empty [ChatConversationData] for newly selected user.
 * @see ChatConversationData.pendingUserId
 * @see ChatConversationData.conversationId
 */
fun initialChatRoomWithUser(user: User) = ChatConversationData(user.fullName(), pendingUserId = user.id)

fun initialChatRoomWithUser(user: NewUserConversationModel) =
    ChatConversationData(user.fullName, pendingUserId = user.id)

fun existedChatRoomWithUser(conversation: ChatConversationModel, adminTitle: String): ChatConversationData {
    // The title comes from the first member: an admin member shows adminTitle, any other member
    // their full name, and an empty member list gives an empty title.
    val title = conversation.members.firstOrNull()?.let {member ->
        if (member.memberType != MemberType.ADMIN) {
            member.fullName
        } else {
            adminTitle
        }
    } ?: run {
        ""
    }
    return ChatConversationData(title, conversationId = conversation.id)
}

/**
 * No conversation id is set, and pendingUserId ADMIN makes isPendingUserAdmin true.
 */
fun chatRoomWithAdmin(title: String, initialMessage: ChatInitialMessage?) =
    ChatConversationData(title, initialMessage = initialMessage, pendingUserId = ADMIN)
