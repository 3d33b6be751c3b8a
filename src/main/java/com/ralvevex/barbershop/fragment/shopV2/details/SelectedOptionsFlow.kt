/*
 * Exposes a flow of selected-option lists built from a flow of option wrappers, with each upstream
 * list giving one emission through SelectedOptionsCollector.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedOptionsFlow(
    private val flow: Flow<List<OptionWrapper>>
) : Flow<List<OptionDto>> {
    override suspend fun collect(collector: FlowCollector<List<OptionDto>>) {
        flow.collect(SelectedOptionsCollector(collector))
    }
}
