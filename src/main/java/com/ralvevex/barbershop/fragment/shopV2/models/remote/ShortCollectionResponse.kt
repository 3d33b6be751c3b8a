/*
 * Holds a collection with its sub-collections as Gson reads them and lets both levels travel in a
 * Parcel. The outer writeToParcel writes id, name, the sub-collection count, each sub-collection
 * through its own writeToParcel, and finally the nullable imageUrl. Its CREATOR reads everything
 * back in exactly that order and hands each item to the nested CREATOR.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShortCollectionResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("subCollections")
    val subCollections: List<ShortSubCollectionResponse>,

    @SerializedName("imageUrl")
    val imageUrl: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Writing the size before the items lets the reader preallocate and loop; imageUrl comes
        // after the list, so the reader must consume every item before it can reach imageUrl.
        parcel.writeInt(subCollections.size)
        subCollections.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * A sub-collection entry, parceled as id, name, nullable imageUrl and itemCount, in that
     * order.
     */
    data class ShortSubCollectionResponse(
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("imageUrl")
        val imageUrl: String?,

        @SerializedName("itemCount")
        val itemCount: Int
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(imageUrl)
            parcel.writeInt(itemCount)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShortSubCollectionResponse> = object : Parcelable.Creator<ShortSubCollectionResponse> {
                override fun createFromParcel(parcel: Parcel): ShortSubCollectionResponse {
                    return ShortSubCollectionResponse(
                        id = parcel.readInt(),
                        name = parcel.readString()!!,
                        imageUrl = parcel.readString(),
                        itemCount = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ShortSubCollectionResponse?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortCollectionResponse> = object : Parcelable.Creator<ShortCollectionResponse> {
            override fun createFromParcel(parcel: Parcel): ShortCollectionResponse {
                return ShortCollectionResponse(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    subCollections = parcel.readInt().let { size ->
                        ArrayList<ShortSubCollectionResponse>(size).apply {
                            for (j in 0 until size) {
                                add(ShortSubCollectionResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    imageUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ShortCollectionResponse?> = arrayOfNulls(size)
        }
    }
}
