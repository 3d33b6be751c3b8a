/*
 * Creation event carrying a single post category to add.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory

class CategoryAdded(val category: PostCategory) : CreateFeedEvent()
