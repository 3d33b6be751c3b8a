/*
 * Lists the display states of an option and passes them through a Parcel by name.
 */
package com.ralvevex.barbershop.fragment.shopV2.details.model

import android.os.Parcel
import android.os.Parcelable

enum class OptionState : Parcelable {
    Default,
    Selected,
    Unavailable,
    OutOfStock;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, so the creator must read exactly one string back.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionState> =
            object : Parcelable.Creator<OptionState> {
                override fun createFromParcel(source: Parcel): OptionState {
                    // valueOf throws on an unknown name, and !! throws on a null string.
                    return valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<OptionState?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
