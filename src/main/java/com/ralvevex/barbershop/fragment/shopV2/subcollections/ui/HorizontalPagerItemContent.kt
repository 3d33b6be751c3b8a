/*
 * Renders one page of the collections pager. It looks up the collection at the page index and
 * shows its CollectionPageContent inside a pull-to-refresh container. Pulling runs
 * RefreshCollectionAction for that collection, and the spinner follows the view model's refresh
 * flow for the same collection id.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.flow.emptyFlow

/**
 * Holds the callbacks and shared state so a caller passes only the page index; dirty is handed to
 * CollectionPageContent unchanged.
 */
internal class HorizontalPagerItemContent(
    private val vm: SubCollectionsViewModel,
    private val onProductClick: (Int) -> Unit,
    private val dirty: Int,
    private val onSubCollectionClick: (Int, List<ShortCollectionResponse.ShortSubCollectionResponse>) -> Unit,
    private val onSeeAllClick: (List<ShortCollectionResponse.ShortSubCollectionResponse>, String) -> Unit,
    private val collections: State<List<ShortCollectionResponse>>
) {
    @Composable
    operator fun invoke(page: Int) {
        // The page must be a valid index into collections.value, or this throws; the pager builds
        // its page count from the same list size.
        val collection = collections.value[page]
        // Collections without a refresh flow are treated as not refreshing
        val refreshFlow = vm.isRefreshing[collection.id]
        // collectAsState starts at false, so the spinner stays hidden until the flow emits true;
        // each recomposition passes the latest collected value to rememberSwipeRefreshState.
        SwipeRefresh(
            state = rememberSwipeRefreshState(
                    isRefreshing = (refreshFlow ?: emptyFlow<Boolean>()).collectAsState(
                        initial = false
                    ).value
            ),
            onRefresh = RefreshCollectionAction(vm, collection)
        ) { CollectionPageContent(collection, vm, onProductClick, dirty, onSubCollectionClick, onSeeAllClick).Content() }
    }

}
