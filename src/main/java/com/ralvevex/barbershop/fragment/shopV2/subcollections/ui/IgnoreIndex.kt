/*
 * A shared index callback that takes an index and does nothing.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

internal object IgnoreIndex : Function1<Int, Unit> {
    override fun invoke(index: Int) {

    }
}
