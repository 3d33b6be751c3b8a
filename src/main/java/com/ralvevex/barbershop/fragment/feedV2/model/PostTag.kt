/*
 * Parcelable tag with a numeric id and a name, read from JSON fields of the same names.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostTag(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Returns only the name, so any text built from a tag shows its name.
     */
    override fun toString(): String = name
}
