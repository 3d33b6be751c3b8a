/*
 * Turns a per-item key function into an index-based one by applying it to items[index].
 */
package com.ralvevex.barbershop.fragment.shopV2.details

class DescriptionItemKey(
    private val key: (@ParameterName(name = "item") Any?) -> Any,
    private val items: List<Any?>,
) : (@ParameterName(name = "index") Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
