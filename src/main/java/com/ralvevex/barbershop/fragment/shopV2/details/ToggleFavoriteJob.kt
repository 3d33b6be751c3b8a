/*
 * Toggles the current product's favorite flag on the server, then posts a copy with the flag
 * flipped locally; failures are only logged.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success

import timber.log.Timber

class ToggleFavoriteJob(private val model: ProductDetailsViewModel) {

    suspend fun run() {
        // Read before the request, so the flip applies to the state seen when the job started.
        val product = model.product.value

        val response = try {
            model.api.toggleFavourite(model.productId!!.toInt())
            Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Success -> model.product.postValue(product?.copy(isFavorite = !product.isFavorite))
            is Error -> Timber.e(response.error)
        }
    }
}
