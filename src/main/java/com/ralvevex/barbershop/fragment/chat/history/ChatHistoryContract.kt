/*
 * MVP contract for the chat history screen. The presenter asks for the conversation list and
 * registers or unregisters chat ids. The view gets either the conversations or an error. Because
 * the view is also the swipe-refresh listener, pull-to-refresh gestures arrive at the view.
 */
package com.ralvevex.barbershop.fragment.chat.history

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel

interface ChatHistoryContract {

    interface View : SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {
        fun onConversationsReceived(conversations: List<ChatConversationModel>)

        /**
         * The error id and the message are both nullable, so an error may carry either one, both
         * or neither.
         */
        fun onConversationsError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestChatHistory()

        abstract fun registerChat(chatId: String?)

        abstract fun unregisterChat(chatId: String?)
    }
}
