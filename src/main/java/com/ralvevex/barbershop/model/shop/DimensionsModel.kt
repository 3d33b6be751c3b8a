/*
 * Carries an id, a title and a list of Option values across Android parcels by writing and reading
 * them in one fixed order, so the parcel constructor and writeToParcel must stay in step.
 */
package com.ralvevex.barbershop.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import kotlinx.parcelize.parcelableCreator

data class DimensionsModel(
    val id: Int,
    val title: String,
    val options: List<Option>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Option>().apply {
            // The count written before the options tells how many Option entries follow; each one
            // is rebuilt with the parcelize creator, so a count of 3 reads three options in a row.
            repeat(parcel.readInt()) {
                add(parcelableCreator<Option>().createFromParcel(parcel))
            }
        }
    )

    /**
     * Writes id, title, option count, then each option's own fields, matching the order the parcel
     * constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(title)
            writeInt(options.size)
            options.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DimensionsModel> {
        override fun createFromParcel(parcel: Parcel): DimensionsModel {
            return DimensionsModel(parcel)
        }

        override fun newArray(size: Int): Array<DimensionsModel?> {
            return arrayOfNulls(size)
        }
    }

}
