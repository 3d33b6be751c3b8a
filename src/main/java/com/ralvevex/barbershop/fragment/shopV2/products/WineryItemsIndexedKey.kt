/*
 * Adapts a key function that takes a position and its row into one that takes only the position,
 * looking the row up in items.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

class WineryItemsIndexedKey(val key: (Int, List<ShortProductResponse>) -> Any, val items: List<List<ShortProductResponse>>) : (Int) -> Any {
    @Override
    override fun invoke(position: Int): Any {
        return this.key(position, this.items[position])
    }
}
