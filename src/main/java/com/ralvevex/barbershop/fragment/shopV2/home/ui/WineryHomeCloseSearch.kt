/*
 * Wraps a HomeViewModel so that calling this no-argument callback forwards to
 * onCloseSearchClicked.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

private class WineryHomeCloseSearch(
    private val model: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        model.onCloseSearchClicked()
    }
}
