/*
 * A lazy-list item that ignores its scope, composer and change flags and renders
 * MetroProductDescription for the product given at construction.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse

internal class ProductDescriptionItem(
    private val product: FullProductResponse,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int)
        = MetroProductDescription(product)
}
