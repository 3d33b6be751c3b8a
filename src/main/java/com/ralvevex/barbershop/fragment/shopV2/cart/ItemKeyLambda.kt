/*
 * Turns a list index into a key by applying key to items[index].
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
