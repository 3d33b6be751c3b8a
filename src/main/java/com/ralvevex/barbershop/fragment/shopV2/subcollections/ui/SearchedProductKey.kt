/*
 * Turns a list index into the key that the key function returns for the product at that index.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class SearchedProductKey(
    private val key: (ShortProductResponse) -> Any,
    private val items: List<ShortProductResponse>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any = key(items[index])
    }
