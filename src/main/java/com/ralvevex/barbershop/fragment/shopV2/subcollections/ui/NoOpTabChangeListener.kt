/*
 * An (Int) -> Unit listener that ignores every tab index it receives.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

internal object NoOpTabChangeListener : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
