package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/**
 * Binds one related product so the click passes only its id.
 */
class RelatedProductClick(
    private val onRelatedClick: (Int) -> Unit,
    private val response: ShortProductResponse
) {
    operator fun invoke() {
        onRelatedClick(response.id)
    }
}
