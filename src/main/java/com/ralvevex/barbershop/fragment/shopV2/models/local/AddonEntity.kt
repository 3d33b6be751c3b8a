package com.ralvevex.barbershop.fragment.shopV2.models.local

/**
 * id defaults to 0 and is kept apart from addonId.
 */
data class AddonEntity(
    val id: Int = 0,

    val addonId: Int,
    val name: String,
    val imageUrl: String?,
    val productId: Int,
    val quantity: Int,
    val price: Float,
    val currencyId: Int,
    val maxQuantity: Int
)
