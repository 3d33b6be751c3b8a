/*
 * Draws one pager page for the collection at the page index, wrapped in pull-to-refresh. The
 * refresh flag comes from the view model's isRefreshing map, looked up by collection id and
 * collected as Compose state, so the indicator follows the view model. Pulling down calls a
 * RefreshSubCollection built from the same view model and collection. The body is
 * CappuccinoSubCollectionsContent, which receives the collection, the click callbacks, dirty and
 * the product-loading state passed to this page.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse.ShortSubCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.flow.emptyFlow

@OptIn(
    ExperimentalPagerApi::class
)
internal class CappuccinoSubCollectionsPage(
    private val vm: SubCollectionsViewModel,
    private val onProductClick: (Int) -> Unit,
    private val dirty: Int,
    private val onSubCollectionClick: (List<ShortSubCollectionResponse>, ShortCollectionResponse, Int) -> Unit,
    private val isLoadingProducts: State<Boolean>,
    private val collections: State<List<ShortCollectionResponse>>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // page must be a valid index into the current collections list, because the list is
        // indexed directly and an index past its end throws.
        val collection = collections.value[page]
        // Collections without a refresh flow fall back to an empty flow, so the state stays false
        val isRefreshing = (vm.isRefreshing[collection.id] ?: emptyFlow<Boolean>()).collectAsState(false)
        // The swipe state is remembered here and given the latest isRefreshing value on each
        // recomposition.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing.value),
            onRefresh = RefreshSubCollection(vm, collection),
            content = {
                CappuccinoSubCollectionsContent(
                    collection = collection,
                    vm = vm,
                    onProductClick = onProductClick,
                    dirty = dirty,
                    onSubCollectionClick = onSubCollectionClick,
                    isLoadingProducts = isLoadingProducts
                )
            }
        )
    }
}
