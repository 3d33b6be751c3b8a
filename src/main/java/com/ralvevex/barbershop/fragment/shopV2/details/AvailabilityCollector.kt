/*
 * Maps each incoming variant to one availability flag and forwards it downstream.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant
import kotlinx.coroutines.flow.FlowCollector

class AvailabilityCollector(
    private val collector: FlowCollector<Boolean>
) :FlowCollector<FullVariant?> {
    override suspend fun emit(value: FullVariant?) {
        // A null variant counts as unavailable, the same as an out-of-stock one.
        collector.emit(value != null && !value.isOutOfStock)
    }
}
