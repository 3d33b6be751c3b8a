package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

internal class LoadProductsAction(
    private val vm: HomeViewModel,
) : () -> Unit {
    /**
     * Each call reaches loadProducts; this class keeps no state between calls.
     */
    override fun invoke() {
        vm.loadProducts()
    }
}
