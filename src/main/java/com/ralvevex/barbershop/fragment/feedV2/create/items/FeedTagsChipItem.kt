/*
 * Tag picker that passes every constructor argument to FeedChipsItem unchanged.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import com.ralvevex.barbershop.fragment.feedV2.model.PostTag

class FeedTagsChipItem(
    hint: String,
    searchListener: (CharSequence?) -> Unit,
    addListener: (PostTag) -> Unit,
    removeListener: (PostTag) -> Unit,
    brandColor: Int
) : FeedChipsItem<PostTag>(hint, searchListener, addListener, removeListener, brandColor) {

    /**
     * Adds a hash sign in front, so a tag named fade reads #fade.
     */
    override fun chipText(value: PostTag): String = "#${value.name}"
}
