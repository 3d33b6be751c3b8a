/*
 * Adapts the view model's search-query handler into a plain (String) -> Unit callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

/**
 * Function reference to vm.onSearchQueryEnter.
 */
class SearchQueryEnterFunction(
    private val vm: ProductsViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        vm.onSearchQueryEnter(p1)
    }
}
