/*
 * Adapts FilterViewModel.onApplyClick into a no-argument function object, so it can be passed
 * anywhere a click callback is expected.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel

class ApplyClickAction(private val model: FilterViewModel) : () -> Unit {

    override fun invoke() {
        model.onApplyClick()
    }
}
