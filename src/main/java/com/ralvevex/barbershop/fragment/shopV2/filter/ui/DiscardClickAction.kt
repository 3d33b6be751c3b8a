/*
 * Adapts FilterViewModel.onDiscardClick into a no-argument function object, so it can be passed
 * anywhere a click callback is expected.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel

class DiscardClickAction(private val model: FilterViewModel) : () -> Unit {

    override fun invoke() {
        model.onDiscardClick()
    }
}
