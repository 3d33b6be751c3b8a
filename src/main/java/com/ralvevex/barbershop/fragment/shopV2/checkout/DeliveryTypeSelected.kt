/*
 * Bound to one delivery type, it ignores the Boolean it receives and always reports that type to
 * the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType

class DeliveryTypeSelected(
    private val vm: CheckOutViewModel,
    private val type: DeliveryType
): (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        vm.onDeliveryTypeSelected(type)
    }

}
