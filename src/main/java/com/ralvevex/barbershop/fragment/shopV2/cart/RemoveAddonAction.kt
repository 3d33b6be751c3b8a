/*
 * A no-argument callback that passes the captured addon's id to the cart view model's removeAddon.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.AddonEntity

class RemoveAddonAction(
    private val vm: CartViewModel,
    private val addon: AddonEntity
) : () -> Unit {
    override fun invoke() {
        vm.removeAddon(addon.id)
    }
}
