/*
 * Exposes a flow of product responses as a flow of ProductState, handing each upstream value to
 * ProductStateCollector for the conversion.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.details.model.ProductState
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductStateFlow(private val upstream: Flow<FullProductResponse?>) : Flow<ProductState> {
    override suspend fun collect(collector: FlowCollector<ProductState>) {
        // Upstream collection starts only when this flow is collected.
        upstream.collect(ProductStateCollector(collector))
    }
}
