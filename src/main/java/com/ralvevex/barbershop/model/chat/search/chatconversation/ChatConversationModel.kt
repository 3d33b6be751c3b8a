/*
 * Holds one existing conversation as a chat search result, read from JSON through the Gson field
 * names and passed between Android components as a Parcelable. writeToParcel and CREATOR must stay
 * in lockstep. Each nullable field is preceded by a 0/1 presence flag, and the member list by its
 * size, so that createFromParcel reads back exactly the values that were written, in the same
 * order.
 */
package com.ralvevex.barbershop.model.chat.search.chatconversation

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.BaseChatSearchModel
import com.google.gson.annotations.SerializedName

data class ChatConversationModel(

        @SerializedName("conversationId")
        var id: String?,

        @SerializedName("amountOfNewMessages")
        var amountOfNewMessages: Int,

        @SerializedName("type")
        var type: Type?,

        @SerializedName("lastMessage")
        var lastMessage: ChatMessage?,

        @SerializedName("members")
        var members: List<ChatMember>

) : BaseChatSearchModel(), Parcelable {

    /**
     * Distinguishes this result from NewUserConversationModel, whose viewType is 1.
     */
    override val viewType: Int = 0

    override fun describeContents(): Int = 0

    /**
     * Gson maps the JSON values "0" to "3" onto these constants. Parceling writes the constant
     * name instead, and createFromParcel restores it with valueOf.
     */
    enum class Type {
        @SerializedName("0") UNKNOWN_TO_SUPER_ADMIN,
        @SerializedName("1") ADMIN_TO_SUPER_ADMIN,
        @SerializedName("2") CLIENT_TO_ADMIN,
        @SerializedName("3") CLIENT_TO_CLIENT
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeInt(amountOfNewMessages)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type!!.name)
            }
            if (lastMessage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                lastMessage!!.writeToParcel(parcel, flags)
            }
            // The count goes first so the reader knows how many ChatMember entries follow; an
            // empty list writes only 0.
            writeInt(members.size)
            for (member in members) {
                member.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatConversationModel> = object : Parcelable.Creator<ChatConversationModel> {
            override fun createFromParcel(parcel: Parcel): ChatConversationModel = parcel.run {
                // Fields are read in the order writeToParcel writes them
                val id = readString()
                val amountOfNewMessages = readInt()
                // A flag of 0 means null was written; otherwise the type name string follows.
                val type = if (readInt() == 0) null else Type.valueOf(readString()!!)
                val lastMessage = if (readInt() == 0) null else ChatMessage.CREATOR.createFromParcel(parcel)
                val membersSize = readInt()
                // The list is presized from the written count, so 3 members give capacity 3 and
                // three reads.
                val members = ArrayList<ChatMember>(membersSize)
                for (i in 0 until membersSize) {
                    val member = ChatMember.CREATOR.createFromParcel(parcel)
                    members.add(member)
                }
                ChatConversationModel(id, amountOfNewMessages, type, lastMessage, members)
            }
            override fun newArray(size: Int) = arrayOfNulls<ChatConversationModel>(size)
        }

    }

}
