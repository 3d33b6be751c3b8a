/*
 * Creation event carrying a single post tag to add.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import com.ralvevex.barbershop.fragment.feedV2.model.PostTag

class TagAdded(val tag: PostTag) : CreateFeedEvent()
