/*
 * One selectable option of a radio question. Its mutable isSelected flag can change after parsing
 * and is kept when the option is parceled.
 */
package com.ralvevex.barbershop.model.feedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RadioButtonModel(
    @SerializedName("radioButtonId")
    val radioButtonId: Int,
    @SerializedName("value")
    val value: String?,
    var isSelected: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the id, then the value, then the selection as 1 or 0. createFromParcel reads these in
     * the same order and maps any nonzero int to true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(radioButtonId)
        dest.writeString(value)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RadioButtonModel> {
        override fun createFromParcel(parcel: Parcel): RadioButtonModel {
            return RadioButtonModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RadioButtonModel?> {
            return arrayOfNulls(size)
        }
    }

}
