/*
 * Contract for anything that can report a total price for a given currency id.
 */
package com.ralvevex.barbershop.model

interface TotalPriceable {
    fun totalPrice(currencyId: Int): Double
}
