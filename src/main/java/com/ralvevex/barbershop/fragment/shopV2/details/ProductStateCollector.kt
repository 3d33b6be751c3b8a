/*
 * Turns each nullable product response into a screen state and passes it to the wrapped collector,
 * one state per upstream value.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.details.model.ProductState
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse

import kotlinx.coroutines.flow.FlowCollector

class ProductStateCollector(
    private val collector: FlowCollector<ProductState>,
) : FlowCollector<FullProductResponse?> {

    override suspend fun emit(value: FullProductResponse?) {
        // A null response maps back to Initial, not to an error state.
        val stateUpdate = if (value != null) ProductState.Loaded(value) else ProductState.Initial

        collector.emit(stateUpdate)
    }
}
