/*
 * Declares the Retrofit endpoints for chat: listing conversations, fetching the admin
 * conversation, paging a conversation's messages, creating, editing and deleting messages, typing
 * and seen signals, and two paged searches. Each method returns a Deferred for the caller to
 * await, and ChatRepository wraps every one of them in callbacks. Nullable query values such as
 * the paging ids are left out of the URL when null.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.ConversationId
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    /**
     * Not paged: every conversation arrives in one list, unlike the search below.
     */
    @GET("Chat/conversations")
    fun getConversations(): Deferred<List<ChatConversationModel>>

    /**
     * Takes no parameters and yields a single conversation rather than a list.
     */
    @GET("Chat/conversation/admin")
    fun getConversationWithAdmin(): Deferred<ChatConversationModel>

    /**
     * Pages backwards from the given message id; a null id gives the latest messages.
     */
    @GET("Chat/conversation/{conversationId}/messages")
    fun getConversationMessages(@Path("conversationId") conversationId: String,
                                @Query("id") messageId: Int?): Deferred<PaginationResponse<ChatMessage>>

    /**
     * The server's stored ChatMessage comes back for the ChatCreateMessage sent.
     */
    @POST("Chat/message")
    fun sendMessage(@Body message: ChatCreateMessage): Deferred<ChatMessage>

    /**
     * The whole ChatMessage goes as the body, so the message id is not in the path, unlike
     * deleteMessage.
     */
    @PUT("Chat/message")
    fun editMessage(@Body message: ChatMessage): Deferred<ChatMessage>

    /**
     * The reply body is left unparsed; only success or failure counts.
     */
    @DELETE("Chat/message/{messageId}")
    fun deleteMessage(@Path("messageId") messageId: Int): Deferred<ResponseBody>

    /**
     * The conversation id goes wrapped in a ConversationId body rather than in the path.
     */
    @POST("Chat/typing")
    fun sendIsTyping(@Body conversationId: ConversationId): Deferred<ResponseBody>

    @POST("Chat/seen")
    fun sendSeen(@Body model: ChatSeenModel): Deferred<ResponseBody>

    /**
     * Null search text is dropped from the query, and here the page id is a String, while the
     * new-user search pages by an Int.
     */
    @GET("Chat/search/conversations")
    fun getChatSearchResult(@Query("search") text: String?,
                            @Query("id") nextPageId: String?,
                            @Query("count") count: Int): Deferred<PaginationResponse<ChatConversationModel>>

    /**
     * Here the search text is required and may not be null.
     */
    @GET("Chat/search/users")
    fun getChatSearchNewUser(@Query("search") text: String,
                             @Query("id") nextPageId: Int?,
                             @Query("count") count: Int): Deferred<PaginationResponse<NewUserConversationModel>>
}
