/*
 * Wraps the list of content blocks from JSON and makes it Parcelable by writing the block count
 * and then each block, which the parcel constructor reads back in the same order.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem
import com.google.gson.annotations.SerializedName

data class DescriptionForm(
    @SerializedName("blocks")
    val blocks: List<PostContentItem>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<PostContentItem>().apply {
            // The loop runs once per written block, so an empty list comes back as an empty list.
            repeat(parcel.readInt()) {
                add(PostContentItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blocks.size)
        blocks.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionForm> {
        override fun createFromParcel(parcel: Parcel): DescriptionForm {
            return DescriptionForm(parcel)
        }

        override fun newArray(size: Int): Array<DescriptionForm?> {
            return arrayOfNulls(size)
        }
    }
}
