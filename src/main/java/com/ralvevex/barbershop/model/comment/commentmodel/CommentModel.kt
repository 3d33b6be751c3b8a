/*
 * Holds a comment, its owner and its nested answers under Gson JSON keys, and moves it between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR delegates to that constructor,
 * and answers go through the same pair recursively, so any change to one side must be mirrored in
 * the other.
 */
package com.ralvevex.barbershop.model.comment.commentmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Owner
import com.ralvevex.barbershop.model.account.OwnerType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CommentModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("createdOn")
    val createdOn: Long = 0,
    @SerializedName("owner")
    val commentOwner: Owner? = null,
    @SerializedName("ownerType")
    val ownerType: OwnerType,
    @SerializedName("commentAnswers")
    val commentAnswers: List<CommentModel>? = null,
    @SerializedName("feedId")
    val feedId: Int = 0,
    @SerializedName("parentCommentId")
    val parentCommentId: Int = 0
) : Parcelable {
    /**
     * A 0 int read before the owner or the answers means null; any other value means the data
     * follows.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readLong(),
        if (source.readInt() == 0) null else parcelableCreator<Owner>().createFromParcel(source),
        OwnerType.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else source.readInt().let { count ->
            ArrayList<CommentModel>(count).apply {
                // After the presence flag comes a count, then that many nested comments, each
                // rebuilt through CREATOR.
                for (i in 0 until count) {
                    add(CommentModel.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(id)
        writeString(text)
        writeLong(createdOn)
        // The local copy lets the null check smart-cast the property.
        val commentOwner = commentOwner
            if (commentOwner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                commentOwner.writeToParcel(dest, flags)
            }
        // The enum is stored by name, which valueOf turns back into the enum.
        writeString(ownerType.name)
        val commentAnswers = commentAnswers
            if (commentAnswers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many to rebuild. For
                // example, two answers are written as 1, 2 and then two comment records.
                writeInt(commentAnswers.size)
                for (m in commentAnswers) {
                    m.writeToParcel(this, flags)
                }
            }
        writeInt(feedId)
        writeInt(parentCommentId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentModel> = object : Parcelable.Creator<CommentModel> {
            override fun createFromParcel(source: Parcel): CommentModel =
                CommentModel(source)

            override fun newArray(size: Int): Array<CommentModel?> = arrayOfNulls(size)
        }
    }
}
