/*
 * Renders one pager page by looking up the sub-collection at the page index and passing its
 * product flow to CappuccinoSubCollectionPage. Loading more, favourite toggling, currency and
 * catalog mode all come from the view model, keyed by the same sub-collection id.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.google.accompanist.pager.PagerScope

/**
 * Pager page content: shows the products of the sub-collection on the given page,
 * backed by the view model's product flow for that sub-collection.
 */
class HorizontalPagerContent(
    private val vm: ProductsViewModel,
    private val onProductClick: (Int) -> Unit,
    private val subCollections: State<List<ShortCollectionResponse.ShortSubCollectionResponse>>
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, index: Int) {
        // Throws if the page index is outside the current list.
        val subCollection = subCollections.value.get(index)
        // The !! throws unless the view model already holds a flow for this id, so one must exist
        // for every listed sub-collection before its page is composed.
        val state = vm.productFlows.get(subCollection.id)!!
        // Both lambdas capture this page's id, so reaching the last item loads more for this page
        // only.
        CappuccinoSubCollectionPage(
            modifier = Modifier.fillMaxSize(),
            productsFlow = state,
            onLastItemVisible = {
                vm.loadProduct(subCollection.id)
            },
            currency = vm.provideCurrencySymbol(),
            onProductClick = onProductClick,
            onFavouriteClick = { id ->
                vm.toggleFavourite(id, subCollection.id)
            },
            isCatalog = vm.isCatalog
        )
    }
}
