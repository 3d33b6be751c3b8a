package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * Its id is keyed "simpleQuestionId"; text may be null.
 */
data class SimpleQuestion(
    @SerializedName("simpleQuestionId")
    val simpleQuestionId: Int,
    @SerializedName("text")
    val text: String?
) : BaseQuestion()
