/*
 * No-argument callback object that asks the home view model to refresh.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

internal class RefreshAction(private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        model.refresh()
    }
}
