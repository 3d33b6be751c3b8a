/*
 * Holds a product's detail data, which Gson fills from JSON using the SerializedName keys, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed sequence and hands each nested object to its own writeToParcel. CREATOR
 * rebuilds the product by reading that same sequence back. Nullable and list fields are preceded
 * by an int, either a presence flag or an element count, that tells the reader what follows.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FullProductResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("productType")
        val type: Type,
        @SerializedName("isFavorite")
        val isFavorite: Boolean,
        @SerializedName("isRecentlyAdded")
        val isRecentlyAdded: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("collection")
        val collection: CollectionName?,
        @SerializedName("variants")
        val variants: List<FullVariant>,
        @SerializedName("relatedProducts")
        val relatedProducts: List<ShortProductResponse>,
        @SerializedName("descriptionForm")
        val descriptionForm: DescriptionForm,
        @SerializedName("files")
        val files: List<File>,
        @SerializedName("addOns")
        val addOns: List<Addon>) : Parcelable {
    /**
     * Parcel stores no field names, so any change to the order or number of writes here must be
     * mirrored in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        type.writeToParcel(parcel, flags)
        // Booleans are written as ints, true as 1 and false as 0, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isRecentlyAdded) 1 else 0)
        parcel.writeString(name)
        // A 0 flag means no collection, and nothing else is written for it. A 1 flag is followed
        // by the collection's id and name, so the reader checks the flag before calling
        // CollectionName.CREATOR.
        if (collection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collection.writeToParcel(parcel, flags)
        }
        // Each list is written as its size and then that many element blocks. Two variants write 2
        // and then two FullVariant blocks, and the reader's List(2) calls the creator twice. An
        // empty list writes only 0.
        parcel.writeInt(variants.size)
        variants.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(relatedProducts.size)
        relatedProducts.forEach {
            it.writeToParcel(parcel, flags)
        }
        descriptionForm.writeToParcel(parcel, flags)
        parcel.writeInt(files.size)
        files.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(addOns.size)
        addOns.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FullProductResponse> = object : Parcelable.Creator<FullProductResponse> {

            // The !! on readString never fails for data written by writeToParcel, because name is
            // non-null.
            override fun createFromParcel(parcel: Parcel): FullProductResponse {
                // Fields are read in the same order writeToParcel writes them
                return FullProductResponse(
                        parcel.readInt(),
                        Type.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else CollectionName.CREATOR.createFromParcel(parcel),
                        List(parcel.readInt()) { FullVariant.CREATOR.createFromParcel(parcel) },
                        List(parcel.readInt()) { ShortProductResponse.CREATOR.createFromParcel(parcel) },
                        DescriptionForm.CREATOR.createFromParcel(parcel),
                        List(parcel.readInt()) { File.CREATOR.createFromParcel(parcel) },
                        List(parcel.readInt()) { Addon.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<FullProductResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Optional collection of a product, parcelled as its id and then its name.
     */
    data class CollectionName(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CollectionName> = object : Parcelable.Creator<CollectionName> {

                override fun createFromParcel(parcel: Parcel): CollectionName {
                    return CollectionName(parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CollectionName?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Gson maps the JSON values "0" and "1" to Physical and Digital through SerializedName, but
     * parcelling uses the Kotlin constant name instead.
     */
    enum class Type : Parcelable {
        @SerializedName("0")
        Physical,
        @SerializedName("1")
        Digital;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This writes a name such as "Physical", so valueOf on the reading side throws
            // IllegalArgumentException if the string matches no constant.
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {

                override fun createFromParcel(parcel: Parcel): Type {
                    return Type.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Type?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
