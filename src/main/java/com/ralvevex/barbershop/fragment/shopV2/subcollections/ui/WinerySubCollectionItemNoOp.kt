/*
 * Provides a shared callback that does nothing when invoked.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

internal object WinerySubCollectionItemNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
