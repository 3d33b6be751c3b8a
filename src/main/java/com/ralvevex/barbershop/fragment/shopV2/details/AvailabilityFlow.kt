/*
 * Wraps a variant flow so that collecting it yields one availability flag per upstream variant,
 * computed by AvailabilityCollector.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailabilityFlow(private val flow: Flow<FullVariant?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(AvailabilityCollector(collector))
    }
}
