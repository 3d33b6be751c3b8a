/*
 * Turns a key function of index and item into an index-only key lookup over the list, and indexes
 * outside the list throw.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

private class WineryCollectionProductKeys(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(
        index: Int,
    ): Any {
        val item = items[index]
        return key(index, item)
    }
}
