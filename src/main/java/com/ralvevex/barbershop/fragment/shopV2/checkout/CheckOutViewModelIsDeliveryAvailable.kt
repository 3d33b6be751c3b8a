/*
 * True only for a delivery type other than PickUp while isPaymentAvailable is false.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.model.settings.ShopSettings

internal fun isDeliveryAvailable(
    deliveryType: ShopSettings.DeliveryType,
    isPaymentAvailable: Boolean
): Boolean = (deliveryType != ShopSettings.DeliveryType.PickUp && !isPaymentAvailable)
