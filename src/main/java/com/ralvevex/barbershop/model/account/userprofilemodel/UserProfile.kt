/*
 * A user profile read from JSON that can also travel in a Parcel, optionally with a chat
 * conversation. writeToParcel and CREATOR must stay in step: an int id, then three nullable
 * strings, then the conversation block. The conversation's own fields are written and read by
 * ChatConversationModel's parcel code.
 */
package com.ralvevex.barbershop.model.account.userprofilemodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("id") val id: Int,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("imageName") val imageName: String?,
    @SerializedName("conversation") val conversation: ChatConversationModel?
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents() = 0

    /**
     * The conversation is preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the read order in createFromParcel; changing one side without the
        // other shifts and misreads every later field.
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(imageName)
        if (conversation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model writes its fields inline, so ChatConversationModel.CREATOR reads
            // them back from the same parcel position.
            conversation.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = object : Parcelable.Creator<UserProfile> {
            // Kotlin evaluates the arguments left to right, which matches the write order; a
            // presence flag of 0 gives a null conversation, and any other value reads one.
            override fun createFromParcel(parcel: Parcel) = UserProfile(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ChatConversationModel.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
        }
    }
}
