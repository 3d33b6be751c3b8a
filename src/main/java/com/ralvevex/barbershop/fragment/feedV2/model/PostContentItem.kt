/*
 * Parcels one block by nesting the type's parcel format and then the data's, back to back in the
 * same parcel. It reads them back through their own CREATORs.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One block of a post form: its type and the data that type uses.
 */
data class PostContentItem(@SerializedName("type") val type: PostContentItemType,
                           @SerializedName("data") val data: PostContentItemData) : Parcelable {

    /**
     * Reads the type first and then the data, matching writeToParcel. Swapping either side would
     * misread every byte that follows.
     */
    private constructor(parcel: Parcel) : this(
            PostContentItemType.CREATOR.createFromParcel(parcel),
            PostContentItemData.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flags pass straight through to both nested writes.
        type.writeToParcel(parcel, flags)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PostContentItem> {
        override fun createFromParcel(parcel: Parcel) = PostContentItem(parcel)

        override fun newArray(size: Int): Array<PostContentItem?> = arrayOfNulls(size)
    }
}
