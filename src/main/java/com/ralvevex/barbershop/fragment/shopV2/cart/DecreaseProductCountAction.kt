package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

class DecreaseProductCountAction(
    private val vm: CartViewModel,
    private val productWithAddons: ProductWithAddons
) : () -> Unit {
    override fun invoke() {
        // The cart looks its rows up by productId.
        vm.decreaseProductCount(productWithAddons.product.productId)
    }
}
