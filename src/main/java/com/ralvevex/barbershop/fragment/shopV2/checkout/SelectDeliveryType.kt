/*
 * Switches the delivery type, clears any chosen delivery provider, then recalculates the price.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType

suspend fun CheckOutViewModel.selectDeliveryType(type: DeliveryType) {
    deliveryType.emit(type)
    selectedDeliverProvider.postValue(null)
    calculatePrice()
}
