/*
 * Emits PersonalInformation into checkoutState, switching the checkout to its personal-information
 * step.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

internal suspend fun CheckOutViewModel.goPersonalInformation() {
    checkoutState.emit(CheckoutState.PersonalInformation)
}
