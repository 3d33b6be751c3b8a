/*
 * Describes one login provider, with its icon path and active flag, that Gson can read and that
 * can be passed between Android components through a Parcel.
 */
package com.ralvevex.barbershop.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginTypeModel(
        @SerializedName("iconPath")
        var iconPath: String,
        @SerializedName("provider")
        var provider: String,
        @SerializedName("isActive")
        var isActive: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(iconPath)
        writeString(provider)
        // The flag is stored as an int, 1 for true and 0 for false.
        writeInt(if (isActive) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginTypeModel> = object : Parcelable.Creator<LoginTypeModel> {
            override fun createFromParcel(source: Parcel): LoginTypeModel =
                    LoginTypeModel(source.readString()!!, source.readString()!!, source.readInt() != 0)
            override fun newArray(size: Int): Array<LoginTypeModel?> = arrayOfNulls(size)
        }
    }
}
