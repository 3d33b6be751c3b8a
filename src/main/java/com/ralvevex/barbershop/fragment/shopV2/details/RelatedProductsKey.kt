package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/**
 * Maps an item index of the related products list to its key.
 */
class RelatedProductsKey(
    private val key: ((ShortProductResponse) -> Any),
    private val items: List<ShortProductResponse>
) : (Int) -> Any {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
