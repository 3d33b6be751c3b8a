/*
 * Holds a callback that takes an index and does nothing with it.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

private val NoOpIndexCallback: (Int) -> Unit = {}
