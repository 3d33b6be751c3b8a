package com.ralvevex.barbershop.fragment.shopV2.details

/**
 * Ключ элемента LazyList по его индексу в списке.
 */
private class ItemKeyFunction<T : Any>(
    private val items: List<T>,
    private val key: (T) -> Any,
) : (Int) -> Any {
    /**
     * Index must lie within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
