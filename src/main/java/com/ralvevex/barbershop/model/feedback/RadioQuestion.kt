package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * Its id is keyed "radioQuestionId"; the radio buttons come as a JSON list.
 */
data class RadioQuestion(
    @SerializedName("radioQuestionId")
    val radioQuestionId: Int,
    @SerializedName("radioButtons")
    val radioButtons: List<RadioButtonModel>,
    @SerializedName("text")
    val text: String?
) : BaseQuestion()
