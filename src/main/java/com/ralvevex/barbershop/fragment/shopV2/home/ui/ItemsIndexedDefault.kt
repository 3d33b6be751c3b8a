/*
 * Adapts a two-argument key function into an index-to-key lookup over a fixed list.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

private class ItemsIndexedDefault(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(offset: Int): Any = key(offset, items[offset])
}
