/*
 * Holds a chat message body and an optional attachment, and writes both to a Parcel and reads them
 * back in the same field order.
 */
package com.ralvevex.barbershop.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

data class ChatInitialMessage @JvmOverloads constructor(var body: String,
                              var attachment: ServerAttachment? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        // A 0 or 1 marker comes before the attachment so that the reader knows whether attachment
        // data follows.
        if (attachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachment?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatInitialMessage> {
            // Reads the body first, then the marker, and then the attachment only when the marker
            // is nonzero; the !! throws if the body read back is null.
            override fun createFromParcel(parcel: Parcel): ChatInitialMessage =
                    ChatInitialMessage(parcel.readString()!!,
                            if (parcel.readInt() == 0) null else ServerAttachment.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<ChatInitialMessage?> = arrayOfNulls(size)
        }
    }
}
