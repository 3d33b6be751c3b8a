/*
 * Click handler that reports DeliveryType.Delivery to the view model's onDeliveryTypeSelected each
 * time it is invoked.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType

class SelectDeliveryTypeAction(private val vm: CheckOutViewModel) : () -> Unit {
    override fun invoke() {
        vm.onDeliveryTypeSelected(DeliveryType.Delivery)
    }
}
