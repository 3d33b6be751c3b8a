/*
 * No-argument callback that forwards a checkout click to CheckOutViewModel.onCheckOutClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class CheckOutClick(private val model: CheckOutViewModel): () -> Unit {
    override fun invoke() {
        model.onCheckOutClick()
    }
}
