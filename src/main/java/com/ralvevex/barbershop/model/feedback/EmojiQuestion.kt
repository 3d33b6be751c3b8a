/*
 * Emoji-rated question that Gson fills from JSON and that can be passed through Parcels. It writes
 * its variants as a typed list, then its id, then its text, and its CREATOR reads them back in
 * that order.
 */
package com.ralvevex.barbershop.model.feedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmojiQuestion(
    @SerializedName("variants")
    val variants: List<EmojiVariantsModel>,
    @SerializedName("emojiQuestionId")
    val emojiQuestionId: Int,
    @SerializedName("text")
    val text: String?
) : BaseQuestion() {

    /**
     * The write order here must match the read order in createFromParcel: variants, id, text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(variants)
        dest.writeInt(emojiQuestionId)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<EmojiQuestion> {
        override fun createFromParcel(parcel: Parcel): EmojiQuestion {
            return EmojiQuestion(
                parcel.createTypedArrayList(EmojiVariantsModel)!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmojiQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
