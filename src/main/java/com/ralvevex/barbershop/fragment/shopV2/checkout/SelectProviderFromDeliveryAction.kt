/*
 * Zero-argument callback that, when invoked, hands its captured DeliveryResponse to the view
 * model's selectDeliveryProvider.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse

class SelectProviderFromDeliveryAction(private val vm: CheckOutViewModel, private val response: DeliveryResponse) : Function0<Unit>
{
    override fun invoke()
    {
        vm.selectDeliveryProvider(response)
    }
}
