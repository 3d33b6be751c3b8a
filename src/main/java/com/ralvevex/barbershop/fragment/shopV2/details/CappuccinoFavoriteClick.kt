/*
 * Click handler object that forwards a favourite tap to ProductDetailsViewModel.onFavoriteClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

class CappuccinoFavoriteClick(
    private val model: ProductDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        model.onFavoriteClick()
    }
}
