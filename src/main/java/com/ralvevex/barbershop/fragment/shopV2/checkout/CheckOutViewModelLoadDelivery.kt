/*
 * Fetches delivery options from the API and splits them by type into the deliveryProviders and
 * pickUpPoints streams, logging failures without emitting anything.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success

import timber.log.Timber

internal suspend fun CheckOutViewModel.loadDelivery() {
    // Exceptions from the request are caught and logged here and do not reach the caller.
    val call = try {
        Success(api.getDelivery())
    } catch (e: Exception) {
        Timber.e(e)
        Error(e)
    }
    when (call) {
        is Success -> {
            // Other types are dropped, and a missing group emits an empty list, so a response of
            // only pickup entries gives providers an empty list.
            val groupedByType = call.data.groupBy { it.type }
            deliveryProviders.emit(
                groupedByType[DeliveryResponse.Type.CustomDelivery] ?: listOf()
            )
            pickUpPoints.emit(
                groupedByType[DeliveryResponse.Type.FromStoreDelivery] ?: listOf()
            )
        }
        is Error -> Timber.e(call.message)
    }
}
