/*
 * Holds the profile screen's state: a loading flag, the loaded account, edit mode, nine form
 * inputs, a notifications toggle and an image URL. It also writes that state to and reads it from
 * an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order and with the same encodings, so a new constructor field has to go at the same
 * position in both.
 */
package com.ralvevex.barbershop.fragment.profile

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.fragment.profile.model.ProfileResponse
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import kotlinx.parcelize.parcelableCreator

data class ProfileViewState(
    val isLoading: Boolean = false,
    val account: ProfileResponse? = null,
    val isEdit: Boolean = false,
    val firstName: InputWrapper = InputWrapper(),
    val lastName: InputWrapper = InputWrapper(),
    val email: InputWrapper = InputWrapper(),
    val phone: InputWrapper = InputWrapper(),
    val birthDate: InputWrapper = InputWrapper(),
    val country: InputWrapper = InputWrapper(),
    val city: InputWrapper = InputWrapper(),
    val address: InputWrapper = InputWrapper(),
    val zip: InputWrapper = InputWrapper(),
    val areNotificationsEnabled: Boolean = false,
    val imageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        // A nullable account is written as an int marker: 0 alone for null, or 1 followed by the
        // account's own data. The reader checks this marker before calling
        // ProfileResponse.CREATOR.
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isEdit) 1 else 0)
        // The inputs are non-null, so no marker is written. They are read back through
        // parcelableCreator<InputWrapper>(), so what InputWrapper.writeToParcel writes must match
        // that creator's reading.
        firstName.writeToParcel(parcel, flags)
        lastName.writeToParcel(parcel, flags)
        email.writeToParcel(parcel, flags)
        phone.writeToParcel(parcel, flags)
        birthDate.writeToParcel(parcel, flags)
        country.writeToParcel(parcel, flags)
        city.writeToParcel(parcel, flags)
        address.writeToParcel(parcel, flags)
        zip.writeToParcel(parcel, flags)
        parcel.writeInt(if (areNotificationsEnabled) 1 else 0)
        // writeString accepts null, and readString then returns null.
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Empty is identical to a state built with all defaults.
         */
        val Empty = ProfileViewState()

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileViewState> = object : Parcelable.Creator<ProfileViewState> {
            // The arguments are positional and follow the write order exactly. Each boolean was
            // stored as an int, so any non-zero value reads as true.
            override fun createFromParcel(parcel: Parcel): ProfileViewState = ProfileViewState(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ProfileResponse.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcelableCreator<InputWrapper>().createFromParcel(parcel),
                parcelableCreator<InputWrapper>().createFromParcel(parcel),
                parcelableCreator<InputWrapper>().createFromParcel(parcel),
                parcelableCreator<InputWrapper>().createFromParcel(parcel),
                parcelableCreator<InputWrapper>().createFromParcel(parcel),
                parcelableCreator<InputWrapper>().createFromParcel(parcel),
                parcelableCreator<InputWrapper>().createFromParcel(parcel),
                parcelableCreator<InputWrapper>().createFromParcel(parcel),
                parcelableCreator<InputWrapper>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ProfileViewState?> = arrayOfNulls(size)
        }
    }
}
