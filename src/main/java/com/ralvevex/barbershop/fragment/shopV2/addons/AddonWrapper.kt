/*
 * Pairs an addon with a quantity and a checked flag so the pair can travel in a Bundle as a
 * Parcelable. The wrapper writes the addon first, then the quantity and checked flag as two ints.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.fragment.shopV2.models.remote.Addon

data class AddonWrapper(
    val addon: Addon,
    val quantity: Int = 0,
    val checked: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        addon.writeToParcel(parcel, flags)
        parcel.writeInt(quantity)
        // The Boolean is stored as 1 or 0, and the creator turns any non-zero value back into
        // true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AddonWrapper> {
        /**
         * Fields are read in the same order writeToParcel wrote them: addon, quantity, checked.
         * Changing one order without the other corrupts the data read back.
         */
        override fun createFromParcel(parcel: Parcel) =
            AddonWrapper(
                addon = Addon.CREATOR.createFromParcel(parcel),
                quantity = parcel.readInt(),
                checked = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<AddonWrapper?> = arrayOfNulls(size)
    }
}
