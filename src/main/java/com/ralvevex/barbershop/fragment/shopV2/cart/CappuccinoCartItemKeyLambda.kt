/*
 * Maps a list index to a key by applying key to that item.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

private class CappuccinoCartItemKeyLambda<T>(private val key: (T) -> Any, private val items: List<T>): (Int) -> Any {

    override fun invoke(index: Int): Any = key.invoke(items[index])

}
