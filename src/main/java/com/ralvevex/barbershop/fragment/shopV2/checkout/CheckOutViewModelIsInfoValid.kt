/*
 * Decides whether checkout info is complete; delivery fields count only when isPaymentAvailable is
 * false and the delivery type isn't PickUp.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType

internal fun isInfoValid(
    isPaymentAvailable: Boolean,
    deliveryType: DeliveryType,
    isPersonalValid: Boolean,
    isDeliveryValid: Boolean
): Boolean = if (isPaymentAvailable || deliveryType == DeliveryType.PickUp) {
    isPersonalValid
} else {
    isPersonalValid && isDeliveryValid
}
