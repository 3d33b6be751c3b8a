/*
 * Wraps a flow of nullable option maps so that its collectors receive flat option lists instead.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptionsFlow(private val upstream: Flow<Map<String, List<OptionWrapper>>?>): Flow<List<OptionWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<OptionWrapper>>) {
        // Upstream collection starts only when this flow is collected.
        upstream.collect(OptionsCollector(collector))
    }
}
