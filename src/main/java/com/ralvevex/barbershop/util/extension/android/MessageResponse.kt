/*
 * Gson model holding the single message field of a response body.
 */
package com.ralvevex.barbershop.util.extension.android

import com.google.gson.annotations.SerializedName

private data class MessageResponse(@SerializedName("message") val message: String? = null)
