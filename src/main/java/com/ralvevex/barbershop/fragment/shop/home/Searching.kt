/*
 * A ShopHomeScreenEvent with no data; every user shares one instance.
 */
package com.ralvevex.barbershop.fragment.shop.home

object Searching : ShopHomeScreenEvent()
