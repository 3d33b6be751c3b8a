/*
 * Click handler object that calls ProductDetailsViewModel.addToCart when invoked.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

class CappuccinoProductDetailsAddToCart(
    private val model: ProductDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        model.addToCart()
    }

}
