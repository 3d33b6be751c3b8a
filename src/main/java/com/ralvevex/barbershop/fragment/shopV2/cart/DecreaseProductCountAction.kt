package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

class DecreaseProductCountAction(
    private val vm: CartViewModel,
    private val addons: ProductWithAddons
) : () -> Unit {
    override fun invoke() {
        // The cart product is identified by product.id, not product.productId.
        vm.decreaseProductCount(addons.product.id)
    }
}
