/*
 * Outcome of removing a cart product: success or an exception.
 */
package com.ralvevex.barbershop.fragment.shopV2

sealed class RemoveProductFromCartResult {
    object Success : RemoveProductFromCartResult()
    class Error(val exception: Exception) : RemoveProductFromCartResult()
}
