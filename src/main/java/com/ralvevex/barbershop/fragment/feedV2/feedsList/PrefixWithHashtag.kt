/*
 * Function object that turns a tag into display text by prefixing its name with #.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import com.ralvevex.barbershop.fragment.feedV2.model.PostTag

internal object PrefixWithHashtag : (PostTag) -> CharSequence {
    override fun invoke(tag: PostTag): CharSequence {
        return "#" + tag.name
    }
}
