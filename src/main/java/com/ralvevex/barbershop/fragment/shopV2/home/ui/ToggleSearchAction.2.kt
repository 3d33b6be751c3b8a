package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

/**
 * Exposes toggleSearch as a no-argument callback. Each call flips the search state.
 */
private class ToggleSearchAction(
    private val receiver: HomeViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.toggleSearch()
    }
}
