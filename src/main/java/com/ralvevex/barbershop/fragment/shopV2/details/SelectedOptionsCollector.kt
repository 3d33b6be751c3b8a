/*
 * Turns each list of option wrappers into the plain options whose state is Selected.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionState
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import kotlinx.coroutines.flow.FlowCollector

class SelectedOptionsCollector(
    private val collector: FlowCollector<List<OptionDto>>
) : FlowCollector<List<OptionWrapper>> {
    override suspend fun emit(value: List<OptionWrapper>) {
        // Selected options keep their input order, and an empty or all-unselected list still emits
        // an empty list.
        collector.emit(value.filter { it.state == OptionState.Selected }.map { it.option })
    }
}
