/*
 * Maps a cart entry to its product's id, returned as Any, ignoring the entry's addons.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

object ProductIdSelector : (ProductWithAddons) -> Any {
    override fun invoke(it: ProductWithAddons): Any {
        return it.product.id
    }
}
