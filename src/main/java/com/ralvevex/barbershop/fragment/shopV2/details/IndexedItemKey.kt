/*
 * Turns an index into a key by passing it and items[index] to key.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

class IndexedItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(index, items[index])
}
