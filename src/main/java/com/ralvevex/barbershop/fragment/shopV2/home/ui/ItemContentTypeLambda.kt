/*
 * Turns a list index into the result of itemKey for the item at that index.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

internal class ItemContentTypeLambda(private val itemKey: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return itemKey(item)
    }
}
