/*
 * Binds one addon to an id-taking callback, making a no-argument handler that passes the addon's
 * id.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.AddonEntity

class DeleteAddonClickAction(
    private val onDeleteAddonClick: (Int) -> Unit,
    private val addon: AddonEntity
) : () -> Unit {
    override fun invoke() {
        onDeleteAddonClick(addon.id)
    }
}
