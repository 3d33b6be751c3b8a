/*
 * Holds the short form of a product as decoded by Gson from JSON, and lets it be passed inside
 * Android Parcels. writeToParcel writes the fields in declaration order and hands the nested
 * Variant and Type to their own writers. CREATOR reads them back in that same order, so any change
 * to one side must be made at the same position on the other.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShortProductResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isFavorite") val isFavorite: Boolean,
    @SerializedName("isRecentlyAdded") val isRecentlyAdded: Boolean,
    @SerializedName("firstVariant") val firstVariant: Variant,
    @SerializedName("productType") val productType: Type,
) : Parcelable {

    /**
     * Gson maps the JSON values "0" and "1" to these constants, but inside a Parcel a constant
     * travels as its name, for example Digital is written as "Digital".
     */
    enum class Type : Parcelable{
        @SerializedName("0") Physical,
        @SerializedName("1") Digital;

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel): Type {
                // valueOf throws IllegalArgumentException when the name matches no constant, and
                // !! throws on a null string, so renaming a constant breaks the reading of Parcels
                // written under the old name.
                return Type.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Type?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isDigital(): Boolean {
        return productType == Type.Digital
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // Booleans are stored as the ints 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isRecentlyAdded) 1 else 0)
        // The variant's fields are written inline rather than as a nested Parcelable, so they sit
        // between isRecentlyAdded and the type's name.
        firstVariant.writeToParcel(parcel, flags)
        productType.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ShortProductResponse> {
        override fun createFromParcel(parcel: Parcel): ShortProductResponse {
            // Arguments are read in exactly the write order; name must not be null because !!
            // throws, while imageUrl may stay null.
            return ShortProductResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                Variant.createFromParcel(parcel),
                Type.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ShortProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
