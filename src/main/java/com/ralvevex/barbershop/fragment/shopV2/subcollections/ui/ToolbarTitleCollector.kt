/*
 * Collects page indices from a flow and sets the toolbar title to the name of the collection at
 * that index.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import kotlinx.coroutines.flow.FlowCollector

class ToolbarTitleCollector(
    private val collections: State<List<ShortCollectionResponse>>,
    private val toolbarTitle: MutableState<String>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Indices that arrive before any collections exist are dropped. Otherwise the value must
        // lie within the list, for example index 2 with three collections shows the third name.
        if (collections.value.isNotEmpty()) {
            toolbarTitle.value = collections.value[value].name
        }
    }
}
