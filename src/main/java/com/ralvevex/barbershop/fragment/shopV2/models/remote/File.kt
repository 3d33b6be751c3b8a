/*
 * Describes a shop media file that Gson builds from JSON and that is parcelled in a fixed order:
 * the id, three strings, the media size, then the type. The parcel constructor reads these back in
 * that order. The nested Type enum maps the JSON values "0" through "7" onto its constants and
 * parcels itself by constant name.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("fileId")
    val fileId: Int,

    @SerializedName("fileUrl")
    val fileUrl: String,

    @SerializedName("fileName")
    val fileName: String,

    @SerializedName("thumbnail")
    val thumbnail: String,

    @SerializedName("mediaSize")
    val mediaSize: MediaSize,

    @SerializedName("type")
    val type: Type
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<MediaSize>().createFromParcel(parcel),
        Type.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fileId)
        parcel.writeString(fileUrl)
        parcel.writeString(fileName)
        parcel.writeString(thumbnail)
        mediaSize.writeToParcel(parcel, flags)
        type.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Type : Parcelable {
        @SerializedName("0")
        Image,

        @SerializedName("1")
        Video,

        @SerializedName("2")
        Sound,

        @SerializedName("3")
        Certificate,

        @SerializedName("4")
        File,

        @SerializedName("5")
        Script,

        @SerializedName("6")
        YoutubeUrl,

        @SerializedName("7")
        YoukuUrl;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The constant's name is written instead of its ordinal, so reading depends on the
            // names staying the same, not on the declaration order.
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel): Type {
                // valueOf throws IllegalArgumentException when the name has no matching constant,
                // and the assertion throws when the name is null.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Type?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
            return File(parcel)
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }

}
