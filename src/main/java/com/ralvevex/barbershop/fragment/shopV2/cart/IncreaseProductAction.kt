/*
 * A no-argument callback that passes the wrapped product's own id, not any addon id, to the cart
 * view model's increaseProductCount.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

class IncreaseProductAction(
    private val vm: CartViewModel,
    private val productItemWithAddons: ProductWithAddons
) : () -> Unit {
    override fun invoke() {
        vm.increaseProductCount(productItemWithAddons.product.id)
    }
}
