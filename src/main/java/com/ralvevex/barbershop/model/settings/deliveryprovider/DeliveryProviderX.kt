/*
 * Looks up per-currency shipping figures for a provider. Each getter returns 0.00 when there is no
 * price list or no entry for the currency, so a missing entry reads the same as a real zero.
 */
package com.ralvevex.barbershop.model.settings.deliveryprovider

import com.ralvevex.barbershop.model.settings.ShipmentPrice

fun DeliveryProvider.shippingPrice(currencyId: Int): Double {
    val sp = find(currencyId)
    return if (sp == null) 0.00 else sp.value
}

fun DeliveryProvider.minimumPriceForThisShipping(currencyId: Int): Double {
    val sp = find(currencyId)
    return if (sp == null) 0.00 else sp.minimumPriceForThisShipping
}

fun DeliveryProvider.minPriceForFreeShipping(currencyId: Int): Double {
    val sp = find(currencyId)
    return if (sp == null) 0.00 else sp.minimumPriceForFreeShipping
}

/**
 * Returns the first matching entry, so any later entries for the same currency are ignored.
 */
private fun DeliveryProvider.find(currencyId: Int): ShipmentPrice? {
    shipmentPrices?.let { sps ->
        return sps.find { it.currencyId == currencyId }
    }
    return null
}
