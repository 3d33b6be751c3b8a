/*
 * Category picker that passes every constructor argument to FeedChipsItem unchanged and labels
 * each chip with the category's name as it is.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory

class FeedCategoriesChipItem(
    hint: String,
    searchListener: (CharSequence?) -> Unit,
    addListener: (PostCategory) -> Unit,
    removeListener: (PostCategory) -> Unit,
    brandColor: Int
) : FeedChipsItem<PostCategory>(hint, searchListener, addListener, removeListener, brandColor) {

    override fun chipText(value: PostCategory): String = value.name
}
