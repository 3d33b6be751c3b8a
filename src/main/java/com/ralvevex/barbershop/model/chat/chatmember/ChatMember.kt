/*
 * Describes a chat participant that is read from JSON through the Gson keys and passed between
 * Android components as a Parcelable. The order in which the parcel is written must match the
 * order in which it is read.
 */
package com.ralvevex.barbershop.model.chat.chatmember

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.chat.MemberType
import com.google.gson.annotations.SerializedName

data class ChatMember @JvmOverloads constructor(
    @SerializedName("id")
    var id: Int,

    @SerializedName("memberType")
    var memberType: MemberType,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("imageName")
    var imageName: String? = null
) : Parcelable {

    /**
     * Writes id, then memberType by its enum name, then firstName, lastName and imageName.
     * createFromParcel reads them back in this same order, so reordering either side shifts the
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(memberType.name)
        writeString(firstName)
        writeString(lastName)
        writeString(imageName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChatMember> {

        /**
         * MemberType.valueOf throws IllegalArgumentException for a name with no matching constant,
         * and the !! throws if the stored name was null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ChatMember(
                    readInt(),
                    MemberType.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ChatMember>(size)

    }

}
