/*
 * Wraps a list of question answers, which Gson reads and writes under the JSON key data.
 */
package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName

data class AnswerModel(
    @SerializedName("data")
    val questionAnswerBodies: List<QuestionAnswerBody>
)
