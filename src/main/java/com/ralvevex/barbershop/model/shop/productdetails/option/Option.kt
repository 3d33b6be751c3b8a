/*
 * Holds a product option as a name and value pair read from JSON, with a type that defaults to
 * COLOR.
 */
package com.ralvevex.barbershop.model.shop.productdetails.option

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Option(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("type") val type: OptionType = OptionType.COLOR
) : Parcelable {
    /**
     * This picker state is left out of the parcel and out of equals, so an unparceled Option
     * starts again at SELECTED.
     */
    @IgnoredOnParcel
    var pickerValueState: PickerValueState = PickerValueState.SELECTED
}
