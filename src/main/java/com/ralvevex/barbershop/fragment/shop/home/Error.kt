/*
 * An event of ShopHomeScreenEvent that carries a message string.
 */
package com.ralvevex.barbershop.fragment.shop.home

class Error(val msg: String) : ShopHomeScreenEvent()
