/*
 * Adapts a two-argument key function into an index-only key lookup by fetching items[index] first.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

class MetroSearchContentItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
