/*
 * Wraps each ChatApi endpoint one-to-one for callers that use callbacks rather than awaiting
 * Deferreds. Calls that return a model go through runAsync and hand it to onSuccess; calls whose
 * reply is not read go through runWithoutResultAsync, whose onSuccess takes no argument. The
 * single tokenErrorHandler given at construction is shared by every call.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.ChatApi
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.ConversationId
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

/**
 * Puts ChatApi calls into callback form. Each call runs on the given coroutineContext, reports
 * through onSuccess or onFailed, and is handed tokenErrorHandler.
 */
class ChatRepository(private val chatApi: ChatApi,
                     private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * onSuccess receives the whole conversation list at once; nothing here is paged.
     */
    fun getConversations(coroutineContext: CoroutineContext,
                         onSuccess: (List<ChatConversationModel>) -> Unit,
                         onFailed: (code: Int, errorMessage: String) -> Unit) {
        chatApi.getConversations().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Yields a single conversation rather than a list, so onSuccess takes one
     * ChatConversationModel.
     */
    fun getConversationWithAdmin(coroutineContext: CoroutineContext,
                                 onSuccess: (ChatConversationModel) -> Unit,
                                 onFailed: (code: Int, errorMessage: String) -> Unit) {
        chatApi.getConversationWithAdmin().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * A null messageId gives the latest messages; otherwise the page before that message.
     */
    fun getConversationMessages(conversationId: String,
                                messageId: Int?,
                                coroutineContext: CoroutineContext,
                                onSuccess: (PaginationResponse<ChatMessage>) -> Unit,
                                onFailed: (code: Int, errorMessage: String) -> Unit) {
        // Example: pass null for the newest page, then the id of the oldest message received to
        // load the page before it, and repeat.
        chatApi.getConversationMessages(conversationId, messageId).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    /**
     * onSuccess gets the ChatMessage the server returns for the ChatCreateMessage sent, not the
     * draft that was passed in.
     */
    fun sendMessage(message: ChatCreateMessage,
                    coroutineContext: CoroutineContext,
                    onSuccess: (ChatMessage) -> Unit,
                    onFailed: (code: Int, errorMessage: String) -> Unit) {
        chatApi.sendMessage(message).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * The full ChatMessage is sent, and the server's edited copy comes back to onSuccess.
     */
    fun editMessage(message: ChatMessage,
                    coroutineContext: CoroutineContext,
                    onSuccess: (ChatMessage) -> Unit,
                    onFailed: (code: Int, errorMessage: String) -> Unit) {
        chatApi.editMessage(message).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Only the id is sent; onSuccess carries nothing back, since the reply body is not read.
     */
    fun deleteMessage(messageId: Int,
                      coroutineContext: CoroutineContext,
                      onSuccess: () -> Unit,
                      onFailed: (code: Int, errorMessage: String) -> Unit) {
        chatApi.deleteMessage(messageId).runWithoutResultAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    /**
     * Each call sends one typing signal; nothing here repeats, delays or throttles it.
     */
    fun sendIsTyping(conversationId: ConversationId,
                     coroutineContext: CoroutineContext,
                     onSuccess: () -> Unit,
                     onFailed: (code: Int, errorMessage: String) -> Unit) {
        chatApi.sendIsTyping(conversationId).runWithoutResultAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    /**
     * The ChatSeenModel is posted unchanged; onSuccess takes no argument.
     */
    fun sendSeen(model: ChatSeenModel,
                 coroutineContext: CoroutineContext,
                 onSuccess: () -> Unit,
                 onFailed: (code: Int, errorMessage: String) -> Unit) {
        chatApi.sendSeen(model).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * nextPageId is the id of the last conversation received, or null for the first page.
     */
    fun getChatSearchResult(text: String?,
                            nextPageId: String?,
                            count: Int,
                            coroutineContext: CoroutineContext,
                            onSuccess: (PaginationResponse<ChatConversationModel>) -> Unit,
                            onFailed: (code: Int, errorMessage: String) -> Unit) {
        // text may be null and is then left out of the query; count is sent with every page.
        chatApi.getChatSearchResult(text, nextPageId, count).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    /**
     * nextPageId is the id of the last user received, or null for the first page.
     */
    fun getChatSearchNewUser(text: String,
                             nextPageId: Int?,
                             count: Int,
                             coroutineContext: CoroutineContext,
                             onSuccess: (PaginationResponse<NewUserConversationModel>) -> Unit,
                             onFailed: (code: Int, errorMessage: String) -> Unit) {
        // Unlike getChatSearchResult, the search text is required here and the page id is an Int.
        chatApi.getChatSearchNewUser(text, nextPageId, count).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }
}
