package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

class IncreaseProductCountAction(
    private val vm: CartViewModel,
    private val productWithAddons: ProductWithAddons
) : () -> Unit {
    override fun invoke() {
        // The cart looks its rows up by productId, as for decreasing and removing.
        vm.increaseProductCount(productWithAddons.product.productId)
    }
}
