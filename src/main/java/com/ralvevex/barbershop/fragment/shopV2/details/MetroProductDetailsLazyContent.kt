/*
 * Lays out the product details screen as one full-size lazy column in this order: photo pager,
 * header, optional collection caption, description, options, addons with one row per selected
 * addon, and related products. The three states are read through delegated locals, so each read
 * gets the state's current value. Option, favourite and addon-delete clicks go to the view model,
 * while the addons button and related-product clicks go to the caller.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroAddonItem

/**
 * Контент экрана карточки товара Metro UI: баннер коллекции (если есть),
 * опции, аддоны и блок связанных товаров.
 */
@Composable
internal fun MetroProductDetailsLazyContent(
    product: FullProductResponse,
    viewModel: ProductDetailsViewModel,
    selectedVariantState: State<FullVariant?>,
    optionsState: State<Map<String, List<OptionWrapper>>?>,
    addonsState: State<List<AddonWrapper>>,
    onAddonsClick: (List<AddonWrapper>) -> Unit,
    onRelatedClick: (productId: Int) -> Unit,
) {
    val selectedVariant by selectedVariantState
    val options by optionsState
    val addons by addonsState

    // The bottom content padding adds 88 dp of scrollable space below the last item.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 88.dp)) {
        item {
            // Until a variant is selected, the pager treats the product as in stock.
            MetroPhotoPager(
                product = product,
                onFavouriteClick = viewModel::onFavoriteClick,
                isOutOfStock = selectedVariant?.isOutOfStock ?: false,
            )
        }

        item {
            // The header gets the state object itself rather than its current value, and
            // ProductHeaderRow's result is then invoked with this item scope as its argument.
            ProductHeaderRow(
                product = product,
                vm = viewModel,
                selectedVariant = selectedVariantState,
            )(this)
        }

        if (product.collection != null) {
            item {
                ProductCollectionCaption(product = product)(this)
            }
        }

        item {
            MetroProductDescription(product = product)
        }

        item {
            // A null options map is passed as empty, so the options item is always emitted.
            MetroProductOptions(options = options.orEmpty(), onOptionsClick = viewModel::onOptionClick)
        }

        // Addons
        if (product.addOns.isNotEmpty()) {
            // The addons section depends on the product's own addOns list, not on the addons
            // state, so nothing shows when the product has no addOns.
            item {
                // The remembered click lambda reads the delegated addons only when clicked, so it
                // passes the current list. The badge sums the quantities of checked addons only:
                // checked 2 and 1 plus unchecked 5 gives 3.
                MetroDetailsAddons(
                    onButtonClick = remember(onAddonsClick, addonsState) { { onAddonsClick(addons) } },
                    quantity = addons.filter { it.checked }.sumOf { it.quantity },
                )
            }
            // Rows appear only for checked addons with a positive quantity, so a checked addon
            // with quantity 0 adds nothing to the badge and gets no row.
            val selectedAddons = addons.filter { it.checked && it.quantity > 0 }
            items(selectedAddons) { sa ->
                MetroAddonItem(
                    modifier = Modifier.padding(14.dp),
                    name = sa.addon.name,
                    imageUrl = sa.addon.imageUrl,
                    priceText = stringResource(
                        id = R.string.price_formatted_to_two_decimals_right,
                        viewModel.provideCurrencySymbol(),
                        sa.addon.price.value
                    ),
                    onDeleteClick = {
                        viewModel.deleteAddon(sa.addon.id)
                    },
                )
            }
        }

        // Related products
        if (product.relatedProducts.isNotEmpty()) {
            item {
                MetroRelatedProductsItem(
                    products = product.relatedProducts,
                    currency = viewModel.provideCurrencySymbol(),
                    onRelatedClick = onRelatedClick,
                    onFavouriteClick = viewModel::onRelatedFavoriteClick,
                    isCatalog = viewModel.isCatalog,
                )
            }
        }
    }
}
