/*
 * Represents a user who has no conversation yet, shown in chat search results with viewType 1.
 * Fields map from JSON through the Gson names, and memberType defaults to 0 in Kotlin constructor
 * calls.
 */
package com.ralvevex.barbershop.model.chat.search.newuserconversation

import com.ralvevex.barbershop.model.chat.search.BaseChatSearchModel
import com.google.gson.annotations.SerializedName

data class NewUserConversationModel(

        @SerializedName("firstName")
        var firstName: String?,

        @SerializedName("id")
        var id: Int,

        @SerializedName("imageName")
        var imageName: String?,

        @SerializedName("lastName")
        var lastName: String?,

        @SerializedName("memberType")
        var memberType: Int = 0

) : BaseChatSearchModel() {

    override val viewType: Int
        get() = 1

}
