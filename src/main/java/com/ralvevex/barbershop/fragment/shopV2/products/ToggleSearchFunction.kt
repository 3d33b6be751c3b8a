package com.ralvevex.barbershop.fragment.shopV2.products

/**
 * Function reference to vm.toggleSearch, with the returned Job ignored.
 */
class ToggleSearchFunction(
    private val vm: ProductsViewModel
) : () -> Unit {
    /**
     * Each call reaches vm.toggleSearch once; this class does not filter repeated taps.
     */
    override fun invoke() {
        vm.toggleSearch()
    }
}
