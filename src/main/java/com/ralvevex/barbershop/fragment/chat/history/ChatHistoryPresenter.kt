/*
 * Presenter for chat history that hands work to two objects taken from menuController. A history
 * request goes to chatRepository with the presenter's coroutineContext, and the view's own
 * callbacks are passed as the success and error handlers. Register and unregister calls are passed
 * to notificationHandler.
 */
package com.ralvevex.barbershop.fragment.chat.history

import com.ralvevex.barbershop.activity.menu.MenuController

class ChatHistoryPresenter(
    private val view: ChatHistoryContract.View, menuController: MenuController
) : ChatHistoryContract.Presenter() {

    /**
     * Both dependencies are read once, when the presenter is constructed.
     */
    private val chatRepository = menuController.chatRepository
    private val notificationHandler = menuController.notificationHandler

    override fun requestChatHistory() {
        chatRepository.getConversations(coroutineContext, view::onConversationsReceived,
                view::onConversationsError)
    }

    override fun registerChat(chatId: String?) {
        // A null chat id is dropped without any call, so nothing is registered for it.
        if (chatId != null) {
            notificationHandler.registerChat(chatId)
        }
    }

    override fun unregisterChat(chatId: String?) {
        // A null id is ignored here too, matching registerChat.
        if (chatId != null) {
            notificationHandler.unregisterChat(chatId)
        }
    }

}
