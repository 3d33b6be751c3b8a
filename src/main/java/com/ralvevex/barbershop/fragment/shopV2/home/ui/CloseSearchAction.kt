/*
 * Wraps the home view model's close-search handler as a no-argument callback object for click
 * listeners.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

internal class CloseSearchAction(private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        model.onCloseSearchClicked()
    }
}
