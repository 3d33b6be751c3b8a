/*
 * When invoked, asks the cart view model to mark the held product favourite by productId.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

class AddToFavouriteAction(
    private val vm: CartViewModel,
    private val productWithAddons: ProductWithAddons
) : () -> Unit {
    override fun invoke() {
        vm.addToFavourite(productWithAddons.product.productId)
    }
}
