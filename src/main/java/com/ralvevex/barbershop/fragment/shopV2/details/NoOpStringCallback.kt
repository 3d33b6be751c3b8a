/*
 * A String callback that ignores its argument and does nothing.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(selected: String) = Unit
}
