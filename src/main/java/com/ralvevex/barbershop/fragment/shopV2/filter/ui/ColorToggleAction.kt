/*
 * Binds one selectable option to the view model, so calling it with no arguments toggles that
 * option through toggleOption. OptionChips creates one for each option of the Color type.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SelectableWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto

class ColorToggleAction(private val model: FilterViewModel,
                        private val wrapper: SelectableWrapper<OptionDto>) : () -> Unit {

    override fun invoke() {
        model.toggleOption(wrapper)
    }
}
