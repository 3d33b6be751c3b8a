/*
 * Holds a product description's id, text and title, with fields mapped from JSON by Gson names,
 * and is made Parcelable by hand-written code whose write order and read order must match.
 */
package com.ralvevex.barbershop.model.shop.productdetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Presence flag precedes the nullable id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        writeString(text)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Description> = object: Parcelable.Creator<Description> {
            // Reads back in the order writeToParcel wrote: the flag int, the long only if the flag
            // is non-zero, then text and title. Reordering either side would shift every later
            // field.
            override fun createFromParcel(source: Parcel) = Description(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<Description>(size)
        }
    }
}
