/*
 * Carries a file's stored name, thumbnail and display name as Gson reads them, and parcels the
 * three strings in declaration order.
 */
package com.ralvevex.barbershop.model.file

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadedFileModel(
        @SerializedName("fileName")
        val fileName: String,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("displayName")
        val displayName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(thumbnail)
        dest.writeString(displayName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadedFileModel> = object : Parcelable.Creator<UploadedFileModel> {
            override fun createFromParcel(source: Parcel): UploadedFileModel {
                // Reads the strings in the order writeToParcel wrote them: fileName, thumbnail,
                // then displayName. Because all three are strings, swapping the order on either
                // side would silently exchange values.
                return UploadedFileModel(source.readString(),
                        source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<UploadedFileModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
