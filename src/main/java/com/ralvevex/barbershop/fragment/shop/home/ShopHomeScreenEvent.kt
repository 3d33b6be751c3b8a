/*
 * Sealed base for one-shot events the shop home view model emits.
 */
package com.ralvevex.barbershop.fragment.shop.home

sealed class ShopHomeScreenEvent
