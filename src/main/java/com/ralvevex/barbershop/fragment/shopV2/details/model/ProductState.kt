/*
 * Models a product screen as either not yet loaded or loaded with a full product.
 */
package com.ralvevex.barbershop.fragment.shopV2.details.model

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse

sealed class ProductState {
    object Initial : ProductState()
    data class Loaded(val product: FullProductResponse) : ProductState()
}
