/*
 * Summarises one post: its id, date, optional title and image URL, counts, like flag, author, tags
 * and categories, parsed by Gson and carried in a Parcel. The Parcel constructor mirrors
 * writeToParcel value for value, so any reordered or added field must change in both. The author,
 * each tag and each category are written through their own writeToParcel and read back through
 * their creators, which share the same parcel position.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator

data class PostShortResponse(@SerializedName("id") val id: Int,
                             @SerializedName("date") val date: LocalDateTime,
                             @SerializedName("title") val title: String?,
                             @SerializedName("imageUrl") val imageUrl: String?,
                             @SerializedName("commentCount") val commentCount: Int,
                             @SerializedName("likeCount") val likeCount: Int,
                             @SerializedName("isLiked") val isLiked: Boolean,
                             @SerializedName("author") val author: PostAuthor,
                             @SerializedName("tags") val tags: List<PostTag>,
                             @SerializedName("categories") val categories: List<PostCategory>) : Parcelable {
    /**
     * The date travels through Java serialization, which Joda's LocalDateTime supports; the cast
     * assumes the serialized object was that type.
     */
    protected constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readSerializable() as LocalDateTime,
            parcel.readString(), parcel.readString(),
            parcel.readInt(), parcel.readInt(),
            parcel.readInt() != 0,
            PostAuthor.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { parcelableCreator<PostTag>().createFromParcel(parcel) },
            List(parcel.readInt()) { PostCategory.CREATOR.createFromParcel(parcel) })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(date)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeInt(commentCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(if (isLiked) 1 else 0)
        author.writeToParcel(parcel, flags)

        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<PostShortResponse> {
        override fun createFromParcel(parcel: Parcel) = PostShortResponse(parcel)

        override fun newArray(size: Int): Array<PostShortResponse?> = arrayOfNulls(size)
    }
}
