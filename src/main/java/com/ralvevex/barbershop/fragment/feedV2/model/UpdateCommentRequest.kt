/*
 * Gson-serialized request body that carries a comment id together with its text.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class UpdateCommentRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)
