package com.ralvevex.barbershop.recycler.holder.chat

import android.view.View
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.recycler.adapter.chat.ChatSearchAdapter

/**
 * A conversation found by the chat search. It looks like a history row; a tap hands the
 * conversation to the search screen's listener.
 */
class ChatSearchConversationViewHolder(
        root: View,
        menuController: MenuController,
        private val onSendMessageClickListener: ChatSearchAdapter.OnSendMessageClickListener
) : ChatHistoryViewHolder(root, menuController) {

    override fun onClick(conversation: ChatConversationModel) {
        onSendMessageClickListener.onOpenConversationClicked(conversation)
    }
}
