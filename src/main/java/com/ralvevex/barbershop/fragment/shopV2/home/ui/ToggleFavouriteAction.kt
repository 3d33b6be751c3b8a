/*
 * Binds one product to the view model; invoking this no-argument callback toggles that product's
 * favourite state by id.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

private class ToggleFavouriteAction(
    private val vm: HomeViewModel,
    private val p: ShortProductResponse,
) : () -> Unit {

    override fun invoke() {
        vm.toggleFavourite(p.id)
    }
}
