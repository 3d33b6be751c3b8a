/*
 * One emoji choice with a variant number, an image URL and a mutable isAnimated flag. All three
 * are carried through Parcels in the same order.
 */
package com.ralvevex.barbershop.model.feedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmojiVariantsModel(
    @SerializedName("variant")
    val variant: Int = 0,
    @SerializedName("emojiUrl")
    val url: String?,
    var isAnimated: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(variant)
        dest.writeString(url)
        // Booleans are stored as ints: 1 for true and 0 for false. createFromParcel treats any
        // nonzero int as true.
        dest.writeInt(if (isAnimated) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EmojiVariantsModel> {
        override fun createFromParcel(parcel: Parcel): EmojiVariantsModel {
            return EmojiVariantsModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EmojiVariantsModel?> {
            return arrayOfNulls(size)
        }
    }

}
