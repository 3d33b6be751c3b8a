/*
 * Toggles the favorite flag of one related product on the server and, on success, posts a copy of
 * the loaded product with only that entry flipped.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success

import timber.log.Timber

class ToggleRelatedFavoriteJob(
    private val model: ProductDetailsViewModel,
    private val id: Int
) {

    suspend fun run() {
        // Without a loaded product, no request is sent.
        val product = model.product.value ?: return

        val response = try {
            model.api.toggleFavourite(id.toInt())
            Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Success -> {
                val subProducts = product.relatedProducts
                // first throws if the id is absent from relatedProducts, so the id must come from
                // that list.
                val subProduct = subProducts.first { it.id == id }
                val updatedProduct = subProduct.copy(isFavorite = !subProduct.isFavorite)
                val index = subProducts.indexOf(subProduct)

                // The change goes into a new list, leaving the old product's list as it was.
                val updatedProducts = subProducts.toMutableList()
                updatedProducts[index] = updatedProduct

                val updatedWrapper = product.copy(relatedProducts = updatedProducts)

                model.product.postValue(updatedWrapper)
            }

            is Error -> Timber.e(response.error)
        }
    }
}
