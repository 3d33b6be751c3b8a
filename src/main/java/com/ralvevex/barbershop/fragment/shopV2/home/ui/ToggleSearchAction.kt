/*
 * No-argument callback object that toggles search through the home view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

internal class ToggleSearchAction(private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        model.toggleSearch()
    }
}
