/*
 * Turns an item key function into an index-only lookup; an index outside items throws.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
