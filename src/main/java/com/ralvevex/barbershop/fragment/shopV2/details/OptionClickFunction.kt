/*
 * Adapts the view model into an option-click callback, forwarding each clicked OptionWrapper
 * unchanged to onOptionClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper

internal class OptionClickFunction(
    private val model: ProductDetailsViewModel,
) : (OptionWrapper) -> Unit {

    override fun invoke(option: OptionWrapper) = model.onOptionClick(option)
}
