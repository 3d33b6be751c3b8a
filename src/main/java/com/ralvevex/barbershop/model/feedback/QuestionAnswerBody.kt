/*
 * Gson-mapped answer to one question: the value as a string, plus the question id and client id.
 */
package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName

data class QuestionAnswerBody(
    @SerializedName("value")
    val value: String,
    @SerializedName("questionId")
    val questionId: Int,
    @SerializedName("clientId")
    val clientId: Int
)
