/*
 * Holds two feed settings, the comment and like mode and the post access type, each mapped from
 * the JSON string "0" or "1" to an enum constant.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

data class FeedsConfig(@SerializedName("commentAndLikeMode") val commentsLikesMode: CommentLikeMode,
                       @SerializedName("postAccessType") val postAccess: PostAccess) {

    enum class CommentLikeMode {
        @SerializedName("0") Show,
        @SerializedName("1") Hide
    }

    enum class PostAccess {
        @SerializedName("0") Admin,
        @SerializedName("1") AdminClient
    }
}
