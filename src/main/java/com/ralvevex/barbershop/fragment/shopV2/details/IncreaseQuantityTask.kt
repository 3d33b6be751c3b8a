package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant

class IncreaseQuantityTask(private val viewModel: ProductDetailsViewModel) {

    suspend fun execute() {
        val selectedVariant = viewModel.selectedVariant.value as FullVariant?
        if (selectedVariant != null) {
            val maxQuantity = selectedVariant.quantity
            // Caps at the variant's stock: with stock 3, quantity stops at 3.
            if (maxQuantity > viewModel.quantity.value as Int) {
                viewModel.quantity.emit(viewModel.quantity.value as Int + 1)
            }
        }
    }
}
