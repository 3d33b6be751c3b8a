/*
 * A shared no-op (String) -> Unit callback that ignores every string passed to it.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

internal object MetroDropDownFieldStringAction : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
