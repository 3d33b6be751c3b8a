/*
 * Looks up the item at an index and returns whatever itemKey derives from it.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

internal class ItemKeyLambda(private val itemKey: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return itemKey(item)
    }
}
