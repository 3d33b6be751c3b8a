/*
 * A no-argument callback that tells the view model the pick-up delivery type was chosen.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType

internal class PickUpSelectedFunction(private val vm: CheckOutViewModel): Function0<Unit> {
    override fun invoke() {
        vm.onDeliveryTypeSelected(DeliveryType.PickUp)
    }
}
