/*
 * Pairs an option with its display state, which defaults to Default, and writes both into one
 * Parcel one after the other.
 */
package com.ralvevex.barbershop.fragment.shopV2.details.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto

data class OptionWrapper(
    val option: OptionDto,
    val state: OptionState = OptionState.Default
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        option.writeToParcel(dest, flags)
        // The state is written after the option, and createFromParcel reads them in the same
        // order. Swapping either side would misread the data.
        state.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionWrapper> =
            object : Parcelable.Creator<OptionWrapper> {
                override fun createFromParcel(`in`: Parcel): OptionWrapper {
                    // The two values only line up if OptionDto's creator reads back exactly the
                    // fields that its writeToParcel wrote.
                    return OptionWrapper(OptionDto.CREATOR.createFromParcel(`in`), OptionState.CREATOR.createFromParcel(
                        `in`
                    )
                    )
                }

                override fun newArray(size: Int): Array<OptionWrapper?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
