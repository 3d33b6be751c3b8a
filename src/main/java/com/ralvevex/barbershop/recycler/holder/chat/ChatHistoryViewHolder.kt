package com.ralvevex.barbershop.recycler.holder.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmember.fullName
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.getRelativeTime

/**
 * One conversation of the chat history: the other member, the last message and its day, and the
 * count of unread messages. A tap opens the conversation.
 */
open class ChatHistoryViewHolder(root: View, protected val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)
    private val userName: TextView = root.findViewById(R.id.user_name)
    private val userMessage: TextView = root.findViewById(R.id.user_message)
    private val userMessageDate: TextView = root.findViewById(R.id.user_message_date)
    private val newMessagesCount: TextView = root.findViewById(R.id.new_messages_count)

    protected lateinit var conversation: ChatConversationModel

    open fun bind(conversation: ChatConversationModel) {
        this.conversation = conversation
        // The first member names the row; an admin shows as support, as in the chat room title.
        val member = conversation.members.firstOrNull()
        userName.text = when {
            member == null -> ""
            member.memberType == MemberType.ADMIN -> itemView.context.getString(R.string.SUPPORT)
            else -> member.fullName
        }
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, member?.imageName, R.drawable.placeholder_user_image)
        showLastMessage(conversation.lastMessage)
        showNewMessagesCount()
        itemView.setOnClickListener { onClick(this.conversation) }
    }

    protected open fun onClick(conversation: ChatConversationModel) {
        menuController.navigationController.goExistedChatRoom(conversation)
    }

    /**
     * Shows a message that arrived while the list is open; one from somebody else adds to the
     * unread count.
     */
    fun receiveNewMessage(message: ChatMessage) {
        conversation.lastMessage = message
        if (!message.isOwn) conversation.amountOfNewMessages++
        showLastMessage(message)
        showNewMessagesCount()
    }

    private fun showLastMessage(message: ChatMessage?) {
        userMessage.text = message?.body.orEmpty()
        userMessageDate.text = message?.createdOn?.takeIf { it > 0 }?.let { getRelativeTime(it) }.orEmpty()
    }

    private fun showNewMessagesCount() {
        newMessagesCount.text = conversation.amountOfNewMessages.toString()
        newMessagesCount.visibleIf(conversation.amountOfNewMessages > 0)
    }
}
