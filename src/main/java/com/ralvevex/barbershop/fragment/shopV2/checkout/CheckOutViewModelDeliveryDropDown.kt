/*
 * Flips the delivery dropdown's expanded flag by emitting its negated current value.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal suspend fun CheckOutViewModel.toggleDeliveryDropDown() {
    isDeliveryDropDownExpanded.emit(!isDeliveryDropDownExpanded.value)
}
