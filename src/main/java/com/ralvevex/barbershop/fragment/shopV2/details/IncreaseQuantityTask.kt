/*
 * Raises the quantity by one while it stays within the selected variant's quantity and does
 * nothing when no variant is selected; for example, a quantity of 3 allows 1, then 2, then 3, and
 * then stops.
 */
package com.ralvevex.barbershop.fragment.shopV2.details


class IncreaseQuantityTask(private val viewModel: ProductDetailsViewModel) {

    suspend fun execute() {
        val selectedVariant = viewModel.selectedVariant.value
        if (selectedVariant != null) {
            val maxQuantity = selectedVariant.quantity
            if (maxQuantity > viewModel.quantity.value) {
                viewModel.quantity.emit(viewModel.quantity.value + 1)
            }
        }
    }
}
