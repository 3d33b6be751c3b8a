/*
 * Resolves each list of chosen options into a variant by asking the view model, and forwards the
 * result, which may be null.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import kotlinx.coroutines.flow.FlowCollector

class VariantSelectCollector(
    private val collector: FlowCollector<FullVariant?>,
    private val model: ProductDetailsViewModel
) : FlowCollector<List<OptionDto>> {
    override suspend fun emit(value: List<OptionDto>) {
        // selectVariant runs once for each emitted option list.
        collector.emit(model.selectVariant(value))
    }
}
