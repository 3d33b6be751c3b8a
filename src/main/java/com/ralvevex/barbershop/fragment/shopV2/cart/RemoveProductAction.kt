package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

class RemoveProductAction(
    private val vm: CartViewModel,
    private val addons: ProductWithAddons
) : () -> Unit {
    override fun invoke() {
        // Removes by product.id, unlike favourites, which use productId.
        vm.removeProductFromCart(addons.product.id)
    }
}
