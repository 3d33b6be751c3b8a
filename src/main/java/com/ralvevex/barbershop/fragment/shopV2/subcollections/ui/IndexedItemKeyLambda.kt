/*
 * Turns a key function of index and item into one of index alone by reading items[index].
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

class IndexedItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
