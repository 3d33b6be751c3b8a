/*
 * Holds one shop category's id, name, optional image name, subcategory flag and product count,
 * with Gson keys for JSON and a Parcelable form for Android; the parcel constructor reads fields
 * in the same order writeToParcel writes them.
 */
package com.ralvevex.barbershop.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopCategoryModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("imageName") val imageName: String?,
    @SerializedName("isAnySubCategory") val isAnySubCategory: Boolean,
    @SerializedName("productCount") val productCount: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(imageName)
            writeInt(if (isAnySubCategory) 1 else 0)
            writeInt(productCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ShopCategoryModel {
            return ShopCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<ShopCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

}
