/*
 * Holds the request for sending a chat message, serialized by Gson under the listed keys. The
 * builders in ChatCreateMessageX either set a conversationId for an existing conversation or set
 * members to start a new one.
 */
package com.ralvevex.barbershop.model.chat.chatcreatemessage

import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.chat.Member
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.util.generateChatRandomId
import com.google.gson.annotations.SerializedName

data class ChatCreateMessage @JvmOverloads constructor(
    @SerializedName("body")
    internal val body: String?,

    @SerializedName("conversationId")
    internal val conversationId: String? = null,

    @SerializedName("members")
    internal var members: List<Member>? = null,

    @SerializedName("randomId")
    var randomId: String = generateChatRandomId(),

    @SerializedName("attachments")
    var attachments: List<ServerAttachment>? = null,

    @SerializedName("location")
    var location: Location? = null
)
