/*
 * Adapts the view model's addToCart call into a plain no-argument lambda.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

class AddToCartCallback(private val model: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        model.addToCart()
    }
}
