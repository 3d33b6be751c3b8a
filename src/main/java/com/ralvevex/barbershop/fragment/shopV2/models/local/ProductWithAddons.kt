package com.ralvevex.barbershop.fragment.shopV2.models.local

/**
 * Equality also depends on the order of addons, not just their content.
 */
data class ProductWithAddons(
    val product: ProductEntity,
    val addons: List<AddonEntity>
)
