/*
 * A no-argument callback that forwards each checkout click to onCheckOutClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal class CheckOutClickFunction(private val model: CheckOutViewModel) : Function0<Unit> {
    override fun invoke() {
        model.onCheckOutClick()
    }
}
