package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * Its id is keyed "emojiQuestionId", so each question type uses a different id key.
 */
data class EmojiQuestion(
    @SerializedName("variants")
    val variants: List<EmojiVariantsModel>,
    @SerializedName("emojiQuestionId")
    val emojiQuestionId: Int,
    @SerializedName("text")
    val text: String?
) : BaseQuestion()
