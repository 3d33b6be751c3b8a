/*
 * Turns a post tag into display text by putting a hash sign before its name.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import com.ralvevex.barbershop.fragment.feedV2.model.PostTag

private object SubstanceFeedFullViewAuthorTagText : (PostTag) -> CharSequence {
    override fun invoke(tag: PostTag) : CharSequence {
        return "#${tag.name}"
    }
}
