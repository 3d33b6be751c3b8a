/*
 * Favourite-button callback for grid cards: holds one product and asks the view model to toggle
 * its favourite state by id.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class RowProductFavouriteAction(
    private val vm: HomeViewModel,
    private val product: ShortProductResponse,
) : () -> Unit {
    override fun invoke() {
        vm.toggleFavourite(product.id)
    }
}
