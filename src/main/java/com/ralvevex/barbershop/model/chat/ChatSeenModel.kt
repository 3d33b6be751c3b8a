/*
 * Records that a message with a given id was seen in a conversation, mapped from the Gson keys
 * "conversationId" and "messageId", and parceled as a string followed by an int.
 */
package com.ralvevex.barbershop.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatSeenModel(@SerializedName("conversationId")
                         val conversationId: String,
                         @SerializedName("messageId")
                         val messageId: Int) : Parcelable {

    /**
     * CREATOR reads these two fields back in this exact order, so the two methods must be changed
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
        parcel.writeInt(messageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatSeenModel> {
            // The !! throws if the parcel holds a null string, since conversationId is non-null.
            override fun createFromParcel(parcel: Parcel): ChatSeenModel =
                    ChatSeenModel(parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<ChatSeenModel?> = arrayOfNulls(size)
        }
    }
}
