/*
 * Parcelable client contact record whose four nullable strings Gson maps from same-named JSON
 * keys.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Client(@SerializedName("firstName") val firstName: String?,
                  @SerializedName("lastName") val lastName: String?,
                  @SerializedName("phoneNumber") val phoneNumber: String?,
                  @SerializedName("email") val email: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the four strings in constructor order; createFromParcel reads them back in that same
     * order, since Kotlin evaluates arguments left to right.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        dest.writeString(email)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Client> = object : Parcelable.Creator<Client> {
            override fun createFromParcel(source: Parcel): Client =
                Client(source.readString(), source.readString(), source.readString(), source.readString())

            // Returns an all-null array of the given size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<Client?> = arrayOfNulls(size)
        }
    }
}
