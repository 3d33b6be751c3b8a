/*
 * Holds filter choices and parcels them by hand: the selected options, optional price bounds and
 * an optional sort order. writeToParcel and createFromParcel must stay in step. The options go
 * first, as a count followed by each OptionDto. Each nullable field follows as an int flag, 1 for
 * present and 0 for absent. The field's value is written only when the flag is 1.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto

data class FilteringData(
    val options: List<OptionDto> = emptyList(),
    val priceFrom: Float? = null,
    val priceTo: Float? = null,
    val sortingType: SortingType? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(options.size)
            options.forEach { it.writeToParcel(this, flags) }

            // Example: priceFrom = 10f and priceTo = null write 1, 10.0, then 0.
            priceFrom?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)

            priceTo?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)

            sortingType?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilteringData> {
        override fun createFromParcel(parcel: Parcel): FilteringData {
            val size = parcel.readInt()
            val options = mutableListOf<OptionDto>()
            repeat(size) { options.add(OptionDto.CREATOR.createFromParcel(parcel)) }
            // Arguments are evaluated left to right, so each flag read comes right before its own
            // value read. Reordering these arguments would misalign the stream.
            return FilteringData(
                options,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else SortingType.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FilteringData?> {
            return Array(size) { null }
        }
    }
}
