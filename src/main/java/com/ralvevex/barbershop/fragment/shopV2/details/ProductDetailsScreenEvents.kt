/*
 * These are one-time events for the product details screen, and the collector acts only on
 * ShowSnackBar and ShareProduct.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.annotation.StringRes

import com.ralvevex.barbershop.fragment.shopV2.models.ProductShareInfoResponse

sealed class ProductDetailsScreenEvents {
    object Initial : ProductDetailsScreenEvents()

    object ProductAddedToCart : ProductDetailsScreenEvents()

    data class ShowSnackBar(@StringRes val messageId: Int) : ProductDetailsScreenEvents()

    data class ShareProduct(val info: ProductShareInfoResponse) : ProductDetailsScreenEvents()
}
