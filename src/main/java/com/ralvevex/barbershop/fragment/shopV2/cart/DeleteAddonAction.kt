/*
 * Passes each addon id it receives straight to vm.deleteAddon.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

class DeleteAddonAction(private val vm: CartViewModel) : (Int) -> Unit {
    override fun invoke(addonId: Int) {
        vm.deleteAddon(addonId)
    }
}
