/*
 * Holds a chat room's title, optional conversation id, optional initial message and pending user
 * id, and lets it travel in a Parcel. writeToParcel and createFromParcel must keep the same field
 * order, with a 0/1 flag written before the nested message so a null message can be told apart.
 */
package com.ralvevex.barbershop.model.chat.chatconversationdata

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.chat.ChatInitialMessage

data class ChatConversationData @JvmOverloads constructor(
    var title: String,
    var conversationId: String? = null,
    var initialMessage: ChatInitialMessage? = null,
    var pendingUserId: Int = NO_USER
) : Parcelable {

    /*
        Creator
     */

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatConversationData> =
            object : Parcelable.Creator<ChatConversationData> {
                // Reads in write order: title, id, message flag (0 means null, otherwise the
                // message follows), then pending user id; a null title throws.
                override fun createFromParcel(source: Parcel): ChatConversationData =
                    ChatConversationData(source.readString()!!, source.readString(),
                        if (source.readInt() == 0) null else ChatInitialMessage.CREATOR.createFromParcel(source),
                        source.readInt())
                override fun newArray(size: Int): Array<ChatConversationData?> = arrayOfNulls(size)
            }
    }

    /*
        Parcelable implementation
     */

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(conversationId)
        with(out) {
            if (initialMessage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                initialMessage?.writeToParcel(this, flags)
            }
        }
        out.writeInt(pendingUserId)
    }

}
