/*
 * Turns a per-item key function into an index-to-key lookup over a list.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

private class ItemKeyLambda(
    val key: (Any?) -> Any?,
    val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
