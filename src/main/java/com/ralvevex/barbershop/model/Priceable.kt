/*
 * Contract for anything that can report its price for a given currency id.
 */
package com.ralvevex.barbershop.model

interface Priceable {
    fun price(currencyId: Int): Double
}
