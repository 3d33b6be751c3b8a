/*
 * Describes one chat message, filled by Gson through the SerializedName keys and passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Each nullable object, enum or list
 * is written after an int flag, where 0 means null and 1 means a value follows. Each list also
 * writes its size before its items. members and attachmentModel have no SerializedName, so Gson
 * matches them by their field names.
 */
package com.ralvevex.barbershop.model.chat.chatmessage

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.Member
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ChatMessage @JvmOverloads constructor(
        @SerializedName("id") var id: Int = -1,
        @SerializedName("createdOn") var createdOn: Long = -1L,
        @SerializedName("isOwn") var isOwn: Boolean,
        @SerializedName("status") var status: MessageStatus,
        @SerializedName("owner") var owner: ChatMember,
        @SerializedName("type") var messageType: MessageType?,
        @SerializedName("conversationId") var conversationId: String?,
        @SerializedName("randomId") var randomId: String,
        @SerializedName("body") var body: String?,
        @SerializedName("location") var location: Location?,
        @SerializedName("attachments") var attachments: List<ServerAttachment>? = null,
        var members: List<Member>? = null,
        var attachmentModel: AttachmentModel? = null
) : ListItem(), Parcelable {

    /**
     * Returns 1 for every message, whatever its contents.
     */
    override val type: Int get() {
        return 1
    }

    /**
     * Every write here has a matching read in createFromParcel, in the same position, so adding or
     * reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(createdOn)
        // The Boolean is stored as an int, and the reader turns it back into a Boolean by
        // comparing it with 0.
        parcel.writeInt(if (isOwn) 1 else 0)
        // The enum is stored by its name and rebuilt with valueOf, so the written text must match
        // a MessageStatus constant.
        parcel.writeString(status.name)
        // owner is written inline with no null flag, and the reader passes it straight to
        // ChatMember.CREATOR.
        owner.writeToParcel(parcel, flags)
        if (messageType == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(messageType!!.name)
        }
        parcel.writeString(conversationId)
        parcel.writeString(randomId)
        parcel.writeString(body)
        if (location == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            location!!.writeToParcel(parcel, flags)
        }
        // For two attachments this writes 1, then 2, then each attachment's fields. An empty list
        // writes 1 then 0, so it stays apart from null.
        if (attachments == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(attachments!!.size)
            for (attachment in attachments!!)
                attachment.writeToParcel(parcel, flags)
        }
        if (members == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(members!!.size)
            for (member in members!!)
                member.writeToParcel(parcel, flags)
        }
        // writeParcelable handles null by itself and records the class, which is why the reader
        // supplies a class loader.
        parcel.writeParcelable(attachmentModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessage> = object : Parcelable.Creator<ChatMessage> {
            override fun createFromParcel(parcel: Parcel): ChatMessage {
                // Kotlin evaluates arguments from left to right, so each flag is read just before
                // its payload, matching the write order.
                return ChatMessage(
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        MessageStatus.valueOf(parcel.readString()),
                        ChatMember.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else MessageType.valueOf(parcel.readString()),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else {
                            val serverAttachmentCount = parcel.readInt()
                            // The list is sized ahead of time to the count that was read.
                            val serverAttachmentList = ArrayList<ServerAttachment>(serverAttachmentCount)
                            for (index in 0 until serverAttachmentCount)
                                serverAttachmentList.add(ServerAttachment.CREATOR.createFromParcel(parcel))
                            serverAttachmentList
                        }, if (parcel.readInt() == 0) null else {
                    val membersCount = parcel.readInt()
                    val membersList = ArrayList<Member>(membersCount)
                    for (index in 0 until membersCount)
                        membersList.add(Member.CREATOR.createFromParcel(parcel))
                    membersList
                },
                        parcel.readParcelable(ChatMessage::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<ChatMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
