/*
 * Function object that returns a tag's name unchanged as display text, with no # prefix.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import com.ralvevex.barbershop.fragment.feedV2.model.PostTag

internal object TagNameText : (PostTag) -> CharSequence {
    override fun invoke(tag: PostTag): CharSequence {
        return tag.name
    }
}
