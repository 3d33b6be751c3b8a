/*
 * A button with a name, an id and a url, read from JSON by Gson and passed through Android
 * Parcels. writeToParcel and CREATOR must keep the same field order: name, id, then url.
 */
package com.ralvevex.barbershop.model.addon

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ButtonsItem(@SerializedName("name") val name: String,
                       @SerializedName("id") val id: Int,
                       @SerializedName("url") val url: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeInt(id)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonsItem> {
            override fun createFromParcel(parcel: Parcel): ButtonsItem {
                // The !! throws NullPointerException if the parcel holds a null string.
                return ButtonsItem(
                    name = parcel.readString()!!,
                    id = parcel.readInt(),
                    url = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ButtonsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
