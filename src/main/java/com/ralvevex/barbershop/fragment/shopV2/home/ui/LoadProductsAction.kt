/*
 * Packs the view model's loadProducts call into a () -> Unit callback object.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

internal class LoadProductsAction(
    private val vm: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        vm.loadProducts()
    }
}
