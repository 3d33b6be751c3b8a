/*
 * Composes one product row of a lazy list as a MetroProductListItem, with favourite and product
 * click actions bound to the row's ShortProductResponse. Change flags for scope, index and product
 * decide whether the row is composed or skipped, and parts of dirty are forwarded as the item's
 * own flags.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.sourceInformation

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroProductListItem

class ProductItemContent(
    private val items: List<Any>,
    private val currency: String,
    private val isCatalog: Boolean,
    private val dirty: Int,
    private val onLastItemVisible: () -> Unit,
    private val onFavClick: (Int) -> Unit,
    private val onProductClick: (Int) -> Unit,
    private val products: State<List<ShortProductResponse>?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        sourceInformation(composer, "C119@5570L26:LazyDsl.kt#428nma")
        if (changed and 0x0E == 0) {
            changed = changed or if (composer.changed(itemScope)) 0x04 else 0x02
        }
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        if (changed and 0x2DB xor 0x92 != 0 || !composer.skipping) {
            val product = items[index] as ShortProductResponse
            // scopeChanged keeps the 0x7E bits; the index field is always set by this point, so
            // only the product check below asks the composer.
            val scopeChanged = changed and 0x70 or (changed and 0x0E)
            var itemChanged = scopeChanged
            if (scopeChanged and 0x70 == 0) {
                itemChanged = itemChanged or if (composer.changed(index)) 0x20 else 0x10
            }
            if (scopeChanged and 0x380 == 0) {
                itemChanged = itemChanged or if (composer.changed(product)) 0x100 else 0x80
            }
            if (itemChanged and 0x16D1 xor 0x490 != 0 || !composer.skipping) {
                MetroProductListItem(
                    product,
                    FavoriteClickAction(onFavClick, product),
                    ProductClickAction(onProductClick, product),
                    currency,
                    isCatalog,
                    composer,
                    dirty and 0x1C00 or (itemChanged shr 6 and 0x0E) or (dirty shr 0x0C and 0xE000),
                    0,
                )
                // Only the last row schedules onLastItemVisible to run after composition; for an
                // empty list lastIndex is -1, so no row matches.
                if (index == metroCollectionPageLambda3(products).lastIndex) {
                    SideEffect(onLastItemVisible, composer, dirty shr 6 and 0x0E)
                }
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
