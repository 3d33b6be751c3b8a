package com.ralvevex.barbershop.model.feedback.feedbackmodel

import com.google.gson.annotations.SerializedName

/**
 * What a questionnaire is about. Gson reads and writes the code; as a query value Retrofit sends
 * toString, which is the same code. Parcels carry the constant name.
 */
enum class FeedbackTarget(private val code: Int) {
    @SerializedName("0")
    PURCHASE(0);

    override fun toString(): String = code.toString()
}
