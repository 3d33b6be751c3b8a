/*
 * Radio-button question that parcels its id, then its options as typed Parcelables, then its text.
 * Its CREATOR reads them back in that order.
 */
package com.ralvevex.barbershop.model.feedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RadioQuestion(
    @SerializedName("radioQuestionId")
    val radioQuestionId: Int,
    @SerializedName("radioButtons")
    val radioButtons: List<RadioButtonModel>,
    @SerializedName("text")
    val text: String?
) : BaseQuestion() {

    /**
     * Does not call super, so the BaseQuestion marker int is absent. The matching CREATOR below
     * never reads it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(radioQuestionId)
        dest.writeTypedList(radioButtons)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<RadioQuestion> {
        override fun createFromParcel(parcel: Parcel): RadioQuestion {
            return RadioQuestion(
                parcel.readInt(),
                parcel.createTypedArrayList(RadioButtonModel)!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RadioQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
