/*
 * Draws one chip per wrapped option, in list order, and picks the chip kind from the option's
 * type. Each chip shows the wrapper's isSelected flag. Each chip's click passes that same wrapper
 * to the view model's toggleOption, so the selection only changes when the list is rebuilt with
 * updated wrappers.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SelectableWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.util.parseColor

class OptionChips(
    private val list: List<SelectableWrapper<OptionDto>>,
    private val vm: FilterViewModel
) {

    @Composable
    operator fun invoke() {
        list.forEach {
            // Only Color options get a color chip, whose colour comes from parsing the option's
            // value string. Every other type, present or future, falls to the text chip, which
            // shows the value string as written.
            when (it.item.type) {
                OptionDto.Type.Color ->
                    WineryColorChip(isSelected = it.isSelected, color = Color(parseColor(it.item.value)),
                        onClick = ColorToggleAction(vm, it))
                else ->
                    WineryFilterChip(isSelected = it.isSelected, text = it.item.value,
                        onClick = FilterToggleAction(vm, it))
            }
        }
    }
}
