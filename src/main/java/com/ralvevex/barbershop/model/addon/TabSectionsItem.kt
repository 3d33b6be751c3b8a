/*
 * A page section with buttons, attachments, a description, a title, and a flag for showing its
 * buttons as links. Gson reads it from JSON, and Android Parcels carry it. writeToParcel writes
 * each list as a count followed by its items. CREATOR reads the fields back in the same order and
 * hands each element to ButtonsItem or ServerAttachment. The preview uses only the first
 * attachment.
 */
package com.ralvevex.barbershop.model.addon

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName

data class TabSectionsItem(@SerializedName("id") val id: Int,
                           @SerializedName("buttons") val buttons: List<ButtonsItem>,
                           @SerializedName("attachments") val attachments: List<ServerAttachment>,
                           @SerializedName("description") val description: String,
                           @SerializedName("displayButtonsAsLink") val displayButtonsAsLink: Boolean,
                           @SerializedName("title") val title: String) : Parcelable {

    // Preview of the first attachment: the image itself, otherwise its thumbnail
    fun getImagePreview(): String? {
        // With no attachments, this falls through and returns null.
        attachments.firstOrNull()?.let {
            // A VIDEO or linked attachment returns its thumbnail, which may be null.
            return if (it.type == ServerAttachmentType.IMAGE) it.fileName else it.thumbnail
        }
        return null
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            // The count goes first so the reader knows how many items follow.
            writeInt(buttons.size)
            buttons.forEach { button -> button.writeToParcel(out, flags) }
            writeInt(attachments.size)
            attachments.forEach { attachment -> attachment.writeToParcel(out, flags) }
            writeString(description)
            // The Boolean is stored as 1 or 0; the reader treats any non-zero value as true.
            writeInt(if (displayButtonsAsLink) 1 else 0)
            writeString(title)
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TabSectionsItem> {
            override fun createFromParcel(parcel: Parcel): TabSectionsItem {
                // A count of 0 gives the empty range 1..0, so no items are read. A count of 2
                // reads exactly two items. Each read advances the parcel, so the field order must
                // match writeToParcel.
                return TabSectionsItem(
                    id = parcel.readInt(),
                    buttons = (1..parcel.readInt()).map { ButtonsItem.CREATOR.createFromParcel(parcel) },
                    attachments = (1..parcel.readInt()).map { ServerAttachment.CREATOR.createFromParcel(parcel) },
                    description = parcel.readString()!!,
                    displayButtonsAsLink = parcel.readInt() != 0,
                    title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TabSectionsItem?> {
                return arrayOfNulls(size)
            }

        }

    }
}
