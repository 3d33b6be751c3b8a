/*
 * File-private callback that forwards each entered address to ProfileViewModel.onAddressEnter.
 */
package com.ralvevex.barbershop.fragment.profile

private class AddressEnterRef(
    private val model: ProfileViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        model.onAddressEnter(value)
    }
}
