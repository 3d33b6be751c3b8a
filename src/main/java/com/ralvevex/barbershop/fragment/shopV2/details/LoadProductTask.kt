/*
 * Fetches product details for the view model's productId and fills the view model's product,
 * options and addons. A failure is logged and leaves all three unchanged.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper
import com.ralvevex.barbershop.util.extension.android.Success

import timber.log.Timber

class LoadProductTask(private val viewModel: ProductDetailsViewModel) {

    suspend fun execute() {
        val result = try {
            // A null productId throws inside the try, so it is logged and handled like a failed
            // request.
            Success(viewModel.api.getProductDetails(viewModel.productId!!))
        } catch (e: Exception) {
            Timber.e(e)
            com.ralvevex.barbershop.util.extension.android.Error(e)
        }

        if (result is com.ralvevex.barbershop.util.extension.android.Error) return
        val product = (result as Success).data

        viewModel.product.postValue(product)
        // Options of the first in-stock variant, or of the first variant if all are out of stock
        val firstVariant = (product.variants.firstOrNull { !it.isOutOfStock }
                ?: product.variants.first()).options
        viewModel.options.emit(with(viewModel) { product.variants.toOptions(firstVariant) })
        // Each addon starts wrapped in an AddonWrapper, and AddToCartTask later sends only the
        // ones marked checked.
        viewModel.addons.emit(product.addOns.map { AddonWrapper(it) })
    }
}
