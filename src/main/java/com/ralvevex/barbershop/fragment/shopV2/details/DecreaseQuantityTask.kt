/*
 * Lowers the view model's quantity by one and never below 1; for example, 2 becomes 1, but 1 stays
 * 1.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

class DecreaseQuantityTask(private val viewModel: ProductDetailsViewModel) {
    suspend fun execute() {
         if (viewModel.quantity.value > 1) {
             viewModel.quantity.emit(viewModel.quantity.value - 1)
         }
    }
}
