package com.ralvevex.barbershop.fragment.shopV2.products

/**
 * Function reference to vm.toggleSearch, with the returned Job ignored.
 */
class ToggleSearchReference(
    private val vm: ProductsViewModel
) : () -> Unit {
    /**
     * Behaves the same as ToggleSearchFunction; either fits where a () -> Unit is expected.
     */
    override fun invoke() {
        vm.toggleSearch()
    }
}
