/*
 * Binds one delivery provider to a no-argument callback, so invoking it passes that same provider
 * to selectDeliveryProvider.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse

internal class SelectDeliveryProviderFunction(
    private val vm: CheckOutViewModel,
    private val provider: DeliveryResponse
): Function0<Unit> {
    override fun invoke() {
        vm.selectDeliveryProvider(provider)
    }
}
