/*
 * A lazy-list item that shows the product's photo pager, wires favorite clicks to the view model
 * and flags stock from the selected variant.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant

internal class ProductPhotoPagerItem(
    private val product: FullProductResponse,
    private val vm: ProductDetailsViewModel,
    private val selectedVariant: State<FullVariant?>,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * With no selected variant, outOfStock is false. The received composer is forwarded directly
     * to MetroPhotoPager.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) = MetroPhotoPager(
        product = product,
        onFavoriteClick = FavoriteClickAction(vm),
        outOfStock = selectedVariant.value?.isOutOfStock ?: false,
        composer = composer,
        changed = 8,
    )
}
