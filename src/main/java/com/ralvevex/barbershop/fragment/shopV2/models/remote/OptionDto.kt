/*
 * Holds one option as Gson reads it from JSON and lets it travel in an Android Parcel. Writing
 * puts name, value, type and the nullable unit into the parcel in that order, and the CREATOR
 * reads them back in the same order, so both sides must change together. The nested Type enum maps
 * the JSON strings "0" to "8" to its constants and parcels itself as its constant name.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OptionDto(
    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("type")
    val type: Type,

    @SerializedName("unit")
    val unit: String?
) : Parcelable {
    /**
     * Declaration order gives ordinals 0 to 8, which match the serialized digits; toTypesMap sends
     * ordinals, so reordering constants changes what it sends.
     */
    enum class Type : Parcelable {
        @SerializedName("0")
        Color,

        @SerializedName("1")
        Size,

        @SerializedName("2")
        Weight,

        @SerializedName("3")
        Volume,

        @SerializedName("4")
        Diagonal,

        @SerializedName("5")
        Length,

        @SerializedName("6")
        Width,

        @SerializedName("7")
        Height,

        @SerializedName("8")
        Custom;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant, and the !! throws when the string read is null.
                override fun createFromParcel(parcel: Parcel): Type = valueOf(parcel.readString()!!)
                override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        type.writeToParcel(dest, flags)
        dest.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionDto> = object : Parcelable.Creator<OptionDto> {
            override fun createFromParcel(parcel: Parcel): OptionDto {
                return OptionDto(
                    name = parcel.readString()!!,
                    value = parcel.readString()!!,
                    type = Type.CREATOR.createFromParcel(parcel),
                    unit = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OptionDto?> = arrayOfNulls(size)
        }
    }
}
