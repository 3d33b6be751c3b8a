/*
 * True only for a delivery type other than Delivery while isPaymentAvailable is false.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.model.settings.ShopSettings

internal fun isPickUpAvailable(
    deliveryType: ShopSettings.DeliveryType,
    isPaymentAvailable: Boolean
): Boolean = (deliveryType != ShopSettings.DeliveryType.Delivery && !isPaymentAvailable)
