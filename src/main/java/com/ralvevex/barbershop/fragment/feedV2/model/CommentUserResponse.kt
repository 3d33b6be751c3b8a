/*
 * Gson model of a comment's author, holding an id, a name and an optional image URL.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class CommentUserResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("imageUrl") val imageUrl: String? = null
) {
    /**
     * Gson writes and reads these constants as the JSON strings "0" to "3".
     */
    enum class Type {
        @SerializedName("0") Admin,
        @SerializedName("1") Client,
        @SerializedName("2") SuperAdmin,
        @SerializedName("3") Unknown
    }
}
