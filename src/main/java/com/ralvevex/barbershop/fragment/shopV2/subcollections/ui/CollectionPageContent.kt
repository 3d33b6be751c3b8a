/*
 * Renders one collection's page by handing MetroCollectionPage the collection's subcollections,
 * its product flow, the currency symbol and the catalog flag, with each callback wrapped in a
 * handler bound to this collection. The product flow is looked up by collection id and asserted
 * non-null, so the view model must already hold a flow for that id before Content runs, or it
 * throws.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class CollectionPageContent(
    private val collection: ShortCollectionResponse,
    private val vm: SubCollectionsViewModel,
    private val onProductClick: (Int) -> Unit,
    private val dirty: Int,
    private val onSubCollectionClick: (Int, List<ShortCollectionResponse.ShortSubCollectionResponse>) -> Unit,
    private val onSeeAllClick: (List<ShortCollectionResponse.ShortSubCollectionResponse>, String) -> Unit
) {
    @Composable
    fun Content() {
        // Only the product-click handler is remembered, keyed on the callback, so it stays one
        // object across recompositions; every other handler is rebuilt on each composition.
        MetroCollectionPage(
            subcollections = collection.subCollections,
            productsFlow = vm.productFlows[collection.id]!!,
            onLastItemVisible = LoadProductsAction(vm, collection),
            currency = vm.provideCurrencySymbol(),
            onProductClick = remember(onProductClick) { ProductClickHandler(onProductClick) },
            onCollectionClick = SubCollectionClickHandler(onSubCollectionClick, collection),
            onFavClick = FavouriteToggleHandler(vm, collection),
            onSeeAllClick = SeeAllClickHandler(onSeeAllClick, collection),
            isCatalog = vm.isCatalog
        )
    }
}
