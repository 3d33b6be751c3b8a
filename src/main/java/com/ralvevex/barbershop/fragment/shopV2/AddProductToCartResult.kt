/*
 * Outcome of adding a product to the cart: success or an integer error id.
 */
package com.ralvevex.barbershop.fragment.shopV2

sealed class AddProductToCartResult {
    object Success : AddProductToCartResult()
    class Error(val errorId: Int) : AddProductToCartResult()
}
