/*
 * Defines the cart screen's events. Only Initial exists, and it is a singleton.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

sealed class CartScreenEvent {

    object Initial : CartScreenEvent()

}
