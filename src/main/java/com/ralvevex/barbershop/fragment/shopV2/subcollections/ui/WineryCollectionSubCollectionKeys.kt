/*
 * Exposes an item-only key function as an index-based key lookup over the list, and out-of-range
 * indexes throw.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

private class WineryCollectionSubCollectionKeys(
    private val key: (item: Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(
        index: Int,
    ): Any {
        val item = items[index]
        return key(item)
    }
}
