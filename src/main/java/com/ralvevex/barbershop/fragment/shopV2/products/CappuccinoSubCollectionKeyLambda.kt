package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

// Supplies the LazyList key for the row of products at a given index
class CappuccinoSubCollectionKeyLambda(
    private val key: (index: Int, value: List<ShortProductResponse>) -> Any,
    private val items: List<List<ShortProductResponse>>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // The row passed to key is looked up by the same index, so an index outside items throws.
        return key(index, items[index])
    }
}
