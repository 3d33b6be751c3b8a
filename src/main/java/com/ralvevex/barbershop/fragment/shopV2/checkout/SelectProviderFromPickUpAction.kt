/*
 * Zero-argument callback that, when invoked, passes its captured DeliveryResponse to the same
 * selectDeliveryProvider used for delivery.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse

class SelectProviderFromPickUpAction(private val vm: CheckOutViewModel, private val response: DeliveryResponse) : Function0<Unit>
{
    override fun invoke()
    {
        vm.selectDeliveryProvider(response)
    }
}
