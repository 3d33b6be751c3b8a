/*
 * Holds one buy-label lambda so callers reuse the same instance across recompositions.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

internal object EventPageSingletons {
    val buyLabel = EventPageBuyLabel()
}
