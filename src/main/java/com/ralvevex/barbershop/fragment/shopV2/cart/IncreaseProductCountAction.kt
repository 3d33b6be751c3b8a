package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

class IncreaseProductCountAction(
    private val vm: CartViewModel,
    private val addons: ProductWithAddons
) : () -> Unit {
    override fun invoke() {
        // Keyed by product.id, the same key used for decreasing and removing.
        vm.increaseProductCount(addons.product.id)
    }
}
