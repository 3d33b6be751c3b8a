package com.ralvevex.barbershop.fragment.shopV2.products

/**
 * Function reference to vm.onCloseSearchClicked, with the returned Job ignored.
 */
class CloseSearchClickedFunction(
    private val vm: ProductsViewModel
) : () -> Unit {
    /**
     * Each invocation calls the view model once, and nothing here debounces repeated clicks.
     */
    override fun invoke() {
        vm.onCloseSearchClicked()
    }
}
