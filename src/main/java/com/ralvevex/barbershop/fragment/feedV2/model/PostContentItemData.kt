/*
 * Holds the attributes of one post content block, parsed from JSON by Gson, and lets the block
 * travel inside an Android Parcel. writeToParcel and the private Parcel constructor are a pair:
 * the constructor reads values in exactly the order writeToParcel writes them, so adding, removing
 * or reordering a field means changing both in step. Nested PostFile and PostMetaData values are
 * written inline by their own writeToParcel and read back through their CREATOR objects. The style
 * enum travels as its constant name.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostContentItemData(
        @SerializedName("text") val text: String? = null,
        @SerializedName("level") val level: Int? = null,
        @SerializedName("style") val style: PostContentItemListType? = null,
        @SerializedName("items") val items: List<String>? = null,
        @SerializedName("file") val file: PostFile? = null,
        @SerializedName("caption") val caption: String? = null,
        @SerializedName("withBorder") val withBorder: Boolean? = null,
        @SerializedName("stretched") val stretched: Boolean? = null,
        @SerializedName("withBackground") val withBackground: Boolean? = null,
        @SerializedName("service") val service: String? = null,
        @SerializedName("source") val source: String? = null,
        @SerializedName("embed") val embed: String? = null,
        @SerializedName("width") val width: Int? = null,
        @SerializedName("height") val height: Int? = null,
        @SerializedName("html") val html: String? = null,
        @SerializedName("alignment") val alignment: String? = null,
        @SerializedName("link") val link: String? = null,
        @SerializedName("meta") val meta: PostMetaData? = null
) : Parcelable {

    /**
     * Rebuilds an instance by reading each field in declaration order. For a flagged field the
     * first readInt is the presence flag, and only when it is nonzero does a second read take the
     * value, so the two reads inside one argument must stay in that order.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else PostContentItemListType.valueOf(parcel.readString()!!),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else PostFile.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PostMetaData.CREATOR.createFromParcel(parcel)
    )

    // Nullable non-string values are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written without a flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(text)
        if (level == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        if (style == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeString(style.name)
        }
        // writeStringList also encodes a null list, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(items)
        if (file == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // Written inline with no class name, so the reader must call PostFile.CREATOR directly
            // rather than readParcelable.
            file.writeToParcel(parcel, flags)
        }
        parcel.writeString(caption)
        if (withBorder == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (withBorder) 1 else 0)
        }
        if (stretched == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (stretched) 1 else 0)
        }
        if (withBackground == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (withBackground) 1 else 0)
        }
        parcel.writeString(service)
        parcel.writeString(source)
        parcel.writeString(embed)
        if (width == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        if (height == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        parcel.writeString(html)
        parcel.writeString(alignment)
        parcel.writeString(link)
        if (meta == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Android Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<PostContentItemData> {

        override fun createFromParcel(parcel: Parcel) = PostContentItemData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PostContentItemData>(size)
    }

}
