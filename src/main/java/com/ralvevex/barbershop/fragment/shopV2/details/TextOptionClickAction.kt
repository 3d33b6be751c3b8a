/*
 * Invoking this handler forwards its option wrapper to the view model's onOptionClick; text option
 * chips use it.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper

class TextOptionClickAction(
    private val vm: ProductDetailsViewModel,
    private val wrapper: OptionWrapper
) : () -> Unit {

    override fun invoke() {
        vm.onOptionClick(wrapper)
    }

}
