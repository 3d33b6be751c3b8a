/*
 * Flips the pick-up dropdown's expanded flag by emitting its negated current value.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal suspend fun CheckOutViewModel.togglePickUpDropDown() {
    isPickUpDropDownExpanded.emit(!isPickUpDropDownExpanded.value)
}
