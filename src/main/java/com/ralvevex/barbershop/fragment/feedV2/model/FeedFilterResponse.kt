/*
 * Groups author, category and tag lists into one Parcelable value, with parceling code generated
 * by Parcelize; each list defaults to empty.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedFilterResponse(
    val authors: List<PostAuthor> = emptyList(),
    val categories: List<PostCategory> = emptyList(),
    val tags: List<PostTag> = emptyList()
) : Parcelable
