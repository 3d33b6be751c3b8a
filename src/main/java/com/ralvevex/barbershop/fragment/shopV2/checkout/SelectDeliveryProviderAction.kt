/*
 * Click handler bound to one delivery provider; invoking it passes that provider to the view
 * model's selectDeliveryProvider.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse

class SelectDeliveryProviderAction(
    private val vm: CheckOutViewModel,
    private val provider: DeliveryResponse
) : () -> Unit {
    override fun invoke() {
        vm.selectDeliveryProvider(provider)
    }
}
