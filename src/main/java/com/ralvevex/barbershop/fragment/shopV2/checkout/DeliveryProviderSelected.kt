/*
 * Callback that hands the chosen DeliveryResponse, as received, to
 * CheckOutViewModel.selectDeliveryProvider.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse

class DeliveryProviderSelected(private val model: CheckOutViewModel): (DeliveryResponse) -> Unit {

    override fun invoke(value: DeliveryResponse) {
        model.selectDeliveryProvider(value)
    }

}
