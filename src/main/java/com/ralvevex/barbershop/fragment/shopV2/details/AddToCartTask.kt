/*
 * Adds the product shown on the details screen to the cart through the view model's cart
 * repository. The view model's isAddingToCart flag blocks a second run while one is in progress.
 * Each early exit clears that flag, and every outcome reaches the screen as an event.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.AddProductToCartResult

class AddToCartTask(private val viewModel: ProductDetailsViewModel) {

    suspend fun execute() {
        // A call made while another run is active returns here, so every later exit path must
        // reset the flag or further adds stay blocked.
        if (viewModel.isAddingToCart) return
        viewModel.isAddingToCart = true

        val product = viewModel.product.value
        if (product == null) {
            viewModel.isAddingToCart = false
            return
        }

        // A product with a single variant needs no selection, so its only variant is used even
        // when selectedVariant is null.
        val selectedVariant = if (product.variants.size == 1)
            product.variants.first()
        else
            viewModel.selectedVariant.value

        if (selectedVariant == null) {
            viewModel.isAddingToCart = false
            viewModel.events.emit(ProductDetailsScreenEvents.ShowSnackBar(R.string.please_choose_all_specifics))
            return
        }

        if (selectedVariant.isOutOfStock) {
            viewModel.isAddingToCart = false
            viewModel.events.emit(ProductDetailsScreenEvents.ShowSnackBar(R.string.PRODUCT_IS_OUT_OF_STOCK))
            return
        }

        val quantity = viewModel.quantity.value
        val addons = viewModel.addons.value.filter { it.checked }
        val result = viewModel.cartRepository
                .addProductToCart(product, selectedVariant, addons, quantity)

        when (result) {
            is AddProductToCartResult.Success -> viewModel.events.emit(ProductDetailsScreenEvents.ProductAddedToCart)
            is AddProductToCartResult.Error -> viewModel.events.emit(ProductDetailsScreenEvents.ShowSnackBar(
                    result.errorId))
        }
        viewModel.isAddingToCart = false
    }
}
