/*
 * Question with only an id and text, parceled as an int followed by a nullable string.
 */
package com.ralvevex.barbershop.model.feedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimpleQuestion(
    @SerializedName("simpleQuestionId")
    val simpleQuestionId: Int,
    @SerializedName("text")
    val text: String?
) : BaseQuestion() {

    /**
     * Skips the BaseQuestion marker, so BaseQuestion's CREATOR would read the id as the marker and
     * return an empty BaseQuestion.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(simpleQuestionId)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<SimpleQuestion> {
        override fun createFromParcel(parcel: Parcel): SimpleQuestion {
            return SimpleQuestion(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimpleQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
