package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.runtime.State
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.google.accompanist.pager.PagerState

/**
 * Passes the id of the sub-collection on the current pager page to onFilterClick.
 */
class FilterClickAction(
    private val onFilterClick: (Int) -> Unit,
    private val pagerState: PagerState,
    private val subCollections: State<List<ShortCollectionResponse.ShortSubCollectionResponse>>
) : () -> Unit {
    override fun invoke() {
        // Reads the current page and list when clicked; throws IndexOutOfBoundsException if
        // currentPage is not a valid index of the list.
        onFilterClick.invoke(subCollections.value.get(pagerState.currentPage).id)
    }
}
