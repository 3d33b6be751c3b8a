/*
 * Carries the id of a comment being edited and its new text.
 */
package com.ralvevex.barbershop.model.comment

import com.google.gson.annotations.SerializedName

data class EditCommentModel(

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("text")
        val text: String

)
