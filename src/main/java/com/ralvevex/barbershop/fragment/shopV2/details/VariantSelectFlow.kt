/*
 * Chains an option-list flow into a variant flow: collecting it collects the upstream through a
 * VariantSelectCollector bound to the given view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VariantSelectFlow(
    private val flow: Flow<List<OptionDto>>,
    private val model: ProductDetailsViewModel
) : Flow<FullVariant?> {
    override suspend fun collect(collector: FlowCollector<FullVariant?>) {
        // Each collect call builds its own collector.
        flow.collect(VariantSelectCollector(collector, model))
    }
}
