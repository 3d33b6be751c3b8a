/*
 * Carries a conversation id and the chat member who is typing, named for Gson by the
 * "conversationId" and "member" keys. Both fields may be null, and the class writes them to a
 * Parcel and reads them back in the same order.
 */
package com.ralvevex.barbershop.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.google.gson.annotations.SerializedName

data class ChatIsTypingModel(@SerializedName("conversationId")
                             val conversationId: String?,
                             @SerializedName("member")
                             val member: ChatMember?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
        // A 0 marker stands for no member; a 1 means the member's own parcel data follows.
        if (member == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because member is a val, the null check above smart-casts it, so no safe call is
            // needed here.
            member.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatIsTypingModel> {
            // The conversation id may be read back as null because the field allows it; the member
            // is rebuilt through ChatMember.CREATOR only when the marker is nonzero.
            override fun createFromParcel(parcel: Parcel): ChatIsTypingModel =
                    ChatIsTypingModel(parcel.readString(),
                            if (parcel.readInt() == 0) null else ChatMember.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<ChatIsTypingModel?> = arrayOfNulls(size)
        }
    }

}
