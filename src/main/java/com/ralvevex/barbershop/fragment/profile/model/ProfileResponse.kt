/*
 * Profile as received through Gson and passed between screens as a Parcelable. Settings and
 * Address are plain data classes, so writeToParcel stores their fields inline rather than as
 * nested parcelables, and the creator rebuilds them from the same slots. Each nullable string can
 * be written as null and comes back null.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class ProfileResponse(
    @SerializedName("imageName") val imageName: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("birthday") val birthday: LocalDateTime?,
    @SerializedName("settings") val accountSettings: Settings?,
    @SerializedName("address") val accountAddress: Address?
) : Parcelable {

    /**
     * Not Parcelable itself; the outer writeToParcel flattens its two fields into ints.
     */
    data class Settings(
        @SerializedName("showNotifications") val showNotifications: Boolean,
        @SerializedName("currencyId") val currencyId: Int
    )

    /**
     * Written as four strings after the presence flag, in declaration order.
     */
    data class Address(
        @SerializedName("country") val country: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("zipCode") val zipCode: String?
    )

    override fun describeContents() = 0

    /**
     * Nullable parts are preceded by a 0/1 presence flag; createFromParcel reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        // LocalDateTime is Serializable, so it travels through writeSerializable; a null birthday
        // reads back as null.
        parcel.writeSerializable(birthday)
        if (accountSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0. Settings(true, 3) writes 1, 1, 3, while null
            // settings write a single 0.
            parcel.writeInt(if (accountSettings.showNotifications) 1 else 0)
            parcel.writeInt(accountSettings.currencyId)
        }
        if (accountAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accountAddress.country)
            parcel.writeString(accountAddress.city)
            parcel.writeString(accountAddress.address)
            parcel.writeString(accountAddress.zipCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileResponse> = object : Parcelable.Creator<ProfileResponse> {
            // Arguments are evaluated left to right, so each read matches the write order. For the
            // ints 1, 1, 3, the flag is nonzero, showNotifications reads 1 != 0 as true, and
            // currencyId gets 3.
            override fun createFromParcel(parcel: Parcel) = ProfileResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                if (parcel.readInt() == 0) null else Settings(parcel.readInt() != 0, parcel.readInt()),
                if (parcel.readInt() == 0) null else Address(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            )

            override fun newArray(size: Int): Array<ProfileResponse?> = arrayOfNulls(size)
        }
    }
}
