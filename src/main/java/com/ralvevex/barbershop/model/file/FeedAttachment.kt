/*
 * Wraps an optional local attachment and an optional server attachment, and parcels them in a
 * fixed order that CREATOR reads back. The companion factories each fill exactly one side and
 * leave the other null. The local part uses the parcel's null-aware parcelable format, while the
 * server part is preceded by an int flag so that null can be told apart from data.
 */
package com.ralvevex.barbershop.model.file

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

class FeedAttachment(var localAttachment: AttachmentModel? = null, var serverAttachment: ServerAttachment? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(localAttachment, flags)
        // Presence flag precedes the optional server attachment
        serverAttachment.let {
            if (null == it) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        fun newLocalAttachmentInstance(localAttachment: AttachmentModel): FeedAttachment {
            // The default constructor leaves both fields null, so only the one assigned below is
            // set.
            val attachmentModel = FeedAttachment()
            attachmentModel.localAttachment = localAttachment
            return attachmentModel
        }

        fun newServerAttachmentInstance(serverAttachment: ServerAttachment): FeedAttachment {
            val attachmentModel = FeedAttachment()
            attachmentModel.serverAttachment = serverAttachment
            return attachmentModel
        }

        @JvmField val CREATOR: Parcelable.Creator<FeedAttachment> = object : Parcelable.Creator<FeedAttachment> {
            override fun createFromParcel(source: Parcel): FeedAttachment {
                return FeedAttachment().apply {
                    // Reads follow write order: the local attachment first, then the flag, then
                    // the server fields only when the flag is non-zero.
                    localAttachment = source.readParcelable<AttachmentModel>(FeedAttachment::class.java.classLoader)
                    val read = source.readInt()
                    if (0 == read) {
                        serverAttachment = null
                    } else {
                        serverAttachment = ServerAttachment.CREATOR.createFromParcel(source)
                    }
                }
            }

            override fun newArray(size: Int): Array<FeedAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
