/*
 * Pairs an image name with an optional MediaSize, with fields mapped from JSON by Gson names. It
 * is made Parcelable by hand: the nested MediaSize is written inline through its own writeToParcel
 * and read back through the creator that parcelableCreator returns for MediaSize.
 */
package com.ralvevex.barbershop.model.shop.productdetails

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ImageInfo(
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("mediaSize")
    val mediaSize: MediaSize? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(imageName)
        // Presence flag precedes the nullable media size
        if (mediaSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The MediaSize fields go straight into the same parcel, so the MediaSize creator must
            // read exactly what this call writes.
            mediaSize.writeToParcel(this, flags)
        }
    }

    override fun toString(): String {
        return "ImageInfo(imageName=$imageName, mediaSize=$mediaSize)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = object: Parcelable.Creator<ImageInfo> {
            // Mirrors writeToParcel: the name comes first, then the flag. A 0 flag yields null and
            // reads nothing more.
            override fun createFromParcel(source: Parcel) = ImageInfo(
                source.readString(),
                if (source.readInt() == 0) null else parcelableCreator<MediaSize>().createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<ImageInfo>(size)
        }
    }
}
