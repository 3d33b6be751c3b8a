/*
 * Named integer constants 0 through 3 for purchase status values.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchasemodel

object Status {
    const val NEW = 0
    const val IN_PROGRESS = 1
    const val DELIVERED = 2
    const val RETURNED = 3
}
