/*
 * Builds the lazy list for a product details screen by appending items in a fixed order: pager
 * header, summary, price row, description blocks, option groups, quantity row, then add-ons and
 * related products when present. Each item captures the constructor's values, and the State
 * objects are handed on so they can be read later. The options map is read once, when invoke runs,
 * so it decides which option sections exist.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.File
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.google.accompanist.pager.PagerState

internal class ProductDetailsListContent(
    private val product: FullProductResponse,
    private val files: List<File>,
    private val pagerState: PagerState,
    private val onNavClick: () -> Unit,
    private val vm: ProductDetailsViewModel,
    private val onCartClick: () -> Unit,
    private val cartProductCountDelegate: State<Int>,
    private val optionsDelegate: State<Map<String, List<OptionWrapper>>?>,
    private val isAddToCartEnabledDelegate: State<Boolean>,
    private val onAddonsClick: () -> Unit,
    private val onRelatedClick: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazy: LazyListScope) {
        // header
        lazy.item {
            with(WineryProductDetailsItem(
                files,
                pagerState,
                onNavClick,
                vm,
                onCartClick,
                cartProductCountDelegate
            )) { Content() }
        }
        // SUMMARY
        lazy.item { WineryProductDetailsHeader(vm, product)(this) }
        // actions
        lazy.item { WineryVariantPriceItem(vm, product) }
        // description
        lazy.wineryProductDescription(product.descriptionForm.blocks)
        // options
        optionsDelegate.value?.let { grouped: Map<String, List<OptionWrapper>> ->
            grouped.forEach { group ->
                lazy.item { with(ProductDetailsSection(group.key, group.value, vm)) { Content() } }
            }
        }
        // addToCart btn
        lazy.item { with(QuantityItem(vm, isAddToCartEnabledDelegate)) { Content() } }
        // add ons
        if (product.addOns.isNotEmpty()) {
            lazy.item {
                with(AddonsItemContent(vm, onAddonsClick)) { invoke() }
            }
        }
        // The title and the row are added or skipped together, so a title never appears without
        // related products.
        if (product.relatedProducts.isNotEmpty()) {
            // title
            lazy.item(content = wineryYouMayAlsoLikeTitle)
            // related
            lazy.item {
                // A nested horizontal list sits inside one vertical item, with 100 dp of space
                // below it at the end of the list.
                LazyRow(
                    modifier = Modifier.padding(top = 16.dp, bottom = 100.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp)
                ) {
                    RelatedProductsRow(product, onRelatedClick, vm)(this)
                }
            }
        }
    }
}
