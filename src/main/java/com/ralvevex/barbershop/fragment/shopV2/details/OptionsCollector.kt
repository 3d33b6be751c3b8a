/*
 * Flattens each incoming option map into one list and passes it to the wrapped collector.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper

import kotlinx.coroutines.flow.FlowCollector

class OptionsCollector(
    private val collector: FlowCollector<List<OptionWrapper>>,
) : FlowCollector<Map<String, List<OptionWrapper>>?> {

    override suspend fun emit(value: Map<String, List<OptionWrapper>>?) {
        // A null map becomes an empty list, and the lists are joined in the map's iteration order.
        val stateUpdate = (value ?: mapOf()).values.flatten()
        collector.emit(stateUpdate)
    }
}
