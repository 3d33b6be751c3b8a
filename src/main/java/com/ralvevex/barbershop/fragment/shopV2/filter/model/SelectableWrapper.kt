/*
 * Pairs a Parcelable item with a selection flag. It is parcelled as the item, then an int of 1 or
 * 0.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.model

import android.os.Parcel
import android.os.Parcelable

data class SelectableWrapper<T : Parcelable>(
    val item: T,
    val isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(item, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads back as SelectableWrapper<Parcelable> because T is not known here. The item is loaded
     * with this class's class loader, and !! throws if a null item was read.
     */
    companion object CREATOR : Parcelable.Creator<SelectableWrapper<Parcelable>> {
        override fun createFromParcel(parcel: Parcel): SelectableWrapper<Parcelable> =
            SelectableWrapper(
                parcel.readParcelable(SelectableWrapper::class.java.getClassLoader())!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SelectableWrapper<Parcelable>?> {
            return Array(size) { null }
        }
    }
}
