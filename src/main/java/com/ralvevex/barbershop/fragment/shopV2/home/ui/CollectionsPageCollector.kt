/*
 * Receives page numbers from the pager's flow and checks each one against the list as it stands
 * when the page is emitted.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.runtime.State
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionsPageCollector(
    private val model: HomeViewModel,
    private val collections: State<List<ShortCollectionResponse>>
) : FlowCollector<Int> {
    // Loads more collections once the pager reaches the last one.
    override suspend fun emit(value: Int) {
        // For a list of 5 items lastIndex is 4, so only page 4 triggers a load. An empty list
        // gives -1, which no page matches.
        if (value == collections.value.lastIndex) {
            model.loadCollections()
        }
    }
}
