/*
 * Turns a product list and a key lambda into an index-to-key function that passes each index
 * together with its item.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

private class IndexedItemKeyFunction(
    private val items: List<ShortProductResponse>,
    private val key: (index: Int, item: ShortProductResponse) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
