/*
 * Saved-state key under which the order details screen keeps its order.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails

internal const val ORDER_KEY = "orderKey"
