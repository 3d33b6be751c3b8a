/*
 * Wraps a HomeViewModel so that calling this callback with an item id forwards it to
 * toggleFavourite.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

private class WineryHomeToggleFavourite(
    private val model: HomeViewModel
) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        model.toggleFavourite(itemId)
    }
}
