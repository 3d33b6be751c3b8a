/*
 * Favourite-button callback that holds one product and, when invoked, asks the view model to
 * toggle that product's favourite state by its id.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class ProductFavouriteAction(
    private val vm: HomeViewModel,
    private val product: ShortProductResponse,
) : () -> Unit {
    override fun invoke() {
        vm.toggleFavourite(product.id)
    }
}
