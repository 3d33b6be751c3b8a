/*
 * Records the chosen delivery provider and files it as the pick-up or custom delivery choice by
 * its type. It then closes both dropdowns and recalculates the price.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckOutViewModel.selectDeliveryProvider(provider: DeliveryResponse) {
    withContext(Dispatchers.Main) { selectedDeliverProvider.value = provider }

    // Providers of any other type update only selectedDeliverProvider.
    when (provider.type) {
        DeliveryResponse.Type.FromStoreDelivery -> {
            selectedPickUp.value = provider
        }

        DeliveryResponse.Type.CustomDelivery -> {
            selectedDelivery.value = provider
        }

        else -> Unit
    }
    isDeliveryDropDownExpanded.emit(false)
    isPickUpDropDownExpanded.emit(false)

    // Runs last so the price reflects the new selection.
    calculatePrice()
}
