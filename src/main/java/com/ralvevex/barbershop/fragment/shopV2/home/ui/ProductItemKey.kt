/*
 * Adapts a key selector and an item list into a function from an index to a key.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

private class ProductItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any?> {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(it: Int): Any? =
        key(items[it])
}
