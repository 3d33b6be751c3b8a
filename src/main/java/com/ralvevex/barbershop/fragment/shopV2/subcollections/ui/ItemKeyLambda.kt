/*
 * Turns an item key function into an index-based one by looking up items[index].
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
