/*
 * Wraps one possibly null conversation identifier, which Gson fills from the "conversationId" JSON
 * key.
 */
package com.ralvevex.barbershop.model.chat

import com.google.gson.annotations.SerializedName

data class ConversationId(@SerializedName("conversationId")
                          val conversationId: String?)
