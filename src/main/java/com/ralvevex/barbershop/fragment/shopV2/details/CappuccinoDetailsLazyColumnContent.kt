/*
 * Lays out a product detail screen as a fixed sequence of lazy-list items: header, product info,
 * description, one section per option group, quantity, an add-on picker, one row per selected
 * add-on, and a related-products carousel. The class is itself a function over LazyListScope, so a
 * LazyColumn runs invoke to get its content. invoke reads the current values of the shared State
 * objects, so which items appear depends on those values when it runs. User actions go back out
 * through the callbacks or the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant

/**
 * Extending the function type (LazyListScope) -> Unit lets an instance be passed directly where a
 * LazyColumn expects its content lambda.
 */
class CappuccinoDetailsLazyColumnContent(
    val product: FullProductResponse,
    private val vm: ProductDetailsViewModel,
    val onNavIconClick: () -> Unit,
    private val onCartClick: () -> Unit,
    private val onPreviewClick: (images: List<String>, index: Int) -> Unit,
    private val selectedVariant: State<FullVariant?>,
    private val options: State<Map<String, List<OptionWrapper>>?>,
    private val quantity: State<Int>,
    private val onAddonsClick: () -> Unit,
    private val addOns: State<List<AddonWrapper>>,
    private val onRelatedClick: (productId: Int) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Each child object is built and then called with the item scope, so it only draws inside that
     * item.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            CappuccinoProductDetailsItemContent(
                product,
                vm,
                onNavIconClick,
                onCartClick,
                onPreviewClick,
                selectedVariant
            )(this)
        }
        lazyColumn.item {
            ProductInfoItem(
                product,
                vm,
                selectedVariant
            )(this)
        }
        lazyColumn.item {
            DescriptionItem(product)(this)
        }

        // Each map entry becomes its own item, in the map's iteration order; a null map adds no
        // option sections.
        options.value?.forEach { mapEntry ->
            lazyColumn.item {
                OptionGroupSection(mapEntry, vm)(this)
            }
        }

        lazyColumn.item {
            QuantityItemContent(vm, quantity)(this)
        }
        // The picker item is shown only when the product defines add-ons, even if none is checked
        // yet.
        if (product.addOns.isNotEmpty()) {
            lazyColumn.item {
                IngredientsItemContent(onAddonsClick, addOns)(this)
            }
        }
        // Only add-ons that are checked and have a positive quantity get a row
        val checkedAddonsState = addOns.value.filter { addon -> addon.checked && addon.quantity >= 1 }
        // The index and the whole filtered list are passed along, so each row can know where it
        // sits among the checked add-ons.
        checkedAddonsState.forEachIndexed { index, addonWrapper ->
            lazyColumn.item {
                AddonItemContent(index, checkedAddonsState, addonWrapper, vm)(this)
            }
        }

        // This item is always added; when there are no related products it draws nothing.
        lazyColumn.item {
            if (product.relatedProducts.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.you_may_also_like),
                    modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                    style = MaterialTheme.typography.body1
                )
                LazyRow {
                    // The outer edges get 32.dp and the inner gaps 16.dp, so with three products
                    // the first has start 32/end 16, the middle 16/16 and the last 16/32, while a
                    // single product gets 32 on both sides.
                    itemsIndexed(product.relatedProducts) { index, relatedProduct ->
                        CappuccinoRelatedProductItem(
                            modifier = Modifier
                                .padding(
                                    start = if (index == 0) 32.dp else 16.dp,
                                    top = 20.dp,
                                    bottom = 20.dp,
                                    end = if (index == product.relatedProducts.lastIndex) 32.dp else 16.dp
                                ).clickable { onRelatedClick(relatedProduct.id) },
                            name = relatedProduct.name,
                            price = provideCappuccinoRelatedProductPrice(
                                vm.provideCurrencySymbol(),
                                relatedProduct.firstVariant.price.value
                            ),
                            imageUrl = relatedProduct.imageUrl,
                            isCatalog = vm.isCatalog
                        )
                    }
                }
            }
        }
    }
}
