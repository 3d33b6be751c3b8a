/*
 * Models one attachment from the server, mapped to JSON through Gson field names and passed
 * between Android components as a Parcelable. writeToParcel emits the fields in a fixed order, and
 * the companion's createFromParcel reads them back in that same order, so the two must change
 * together. Each nullable field other than the strings is preceded by an int flag, 1 when set and
 * 0 when null, and its value follows only after a 1.
 */
package com.ralvevex.barbershop.model.serverattachment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import com.google.gson.annotations.SerializedName

/**
 * location has no SerializedName, so Gson uses the property name. isPlaying is transient, so Gson
 * leaves it out of JSON, but it still goes through the parcel.
 */
data class ServerAttachment(

        @SerializedName("synchronizeWithFacebook")
        var synchronizeWithFacebook: Boolean? = null,

        @SerializedName("synchronizeWithTwitter")
        var synchronizeWithTwitter: Boolean? = null,

        @SerializedName("url")
        var url: String? = null,

        @SerializedName("fileName")
        var fileName: String? = null,

        @SerializedName("displayName")
        var displayName: String? = null,

        @SerializedName("thumbnail")
        var thumbnail: String? = null,

        @SerializedName("type")
        var type: ServerAttachmentType = ServerAttachmentType.IMAGE,

        @SerializedName("length")
        var length: Long? = null,

        @SerializedName("mediaSize")
        var mediaSize: MediaSize? = null,

        var location: Location? = null,

        @Transient
        var isPlaying: Boolean? = null
): Parcelable {

    companion object {
        /**
         * Android looks up the Parcelable creator through a static CREATOR field, which JvmField
         * provides.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServerAttachment> {
            // A flag int is read before each optional value. For example, the ints 1, 0 give
            // synchronizeWithFacebook = false, while a lone 0 gives null and the next read moves
            // on to the Twitter flag. Strings are read directly because writeString encodes null
            // itself.
            override fun createFromParcel(parcel: Parcel) =
                    ServerAttachment(parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            ServerAttachmentType.valueOf(parcel.readString()!!),
                            parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                            parcel.readInt().takeIf { it != 0 }?.run { parcelableCreator<MediaSize>().createFromParcel(parcel) },
                            parcel.readInt().takeIf { it != 0 }?.run { parcelableCreator<Location>().createFromParcel(parcel) },
                            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 })


            override fun newArray(size: Int) = arrayOfNulls<ServerAttachment>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            synchronizeWithFacebook?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }

            synchronizeWithTwitter?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }

            writeString(url)
            writeString(fileName)
            writeString(displayName)
            writeString(thumbnail)
            // The type is written as its constant name. On read, valueOf needs that same name to
            // exist in ServerAttachmentType.
            writeString(type.name)

            length?.let {
                writeInt(1)
                writeLong(it)
            } ?: run { writeInt(0) }

            // Nested Parcelables write their own fields inline after the flag and are read back
            // with their parcelize creators.
            mediaSize?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run { writeInt(0) }

            location?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run { writeInt(0) }

            isPlaying?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }
        }
    }
}
