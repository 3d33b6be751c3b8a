/*
 * Emits one option control per wrapped option, in list order: a color swatch for color-type
 * options and a text option for every other type. Each control's selected and available flags come
 * from the wrapper's state. Every click hands the tapped wrapper back to the view model. The
 * controls are emitted with no container of their own, so the caller's layout arranges them.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionState
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.util.parseColor

internal class WineryProductDetailsOptionList(
    private val items: List<OptionWrapper>,
    private val vm: ProductDetailsViewModel
) : @Composable
() -> Unit {

    @Composable
    override fun invoke() {
        // An empty list emits nothing.
        for (item in items) {
            when (item.option.type) {
                OptionDto.Type.Color -> {
                    // The option value is parsed as a color string. Only OutOfStock marks a swatch
                    // unavailable, so a selected option also counts as available.
                    WineryColorOption(
                        isSelected = item.state == OptionState.Selected,
                        isAvailable = item.state != OptionState.OutOfStock,
                        color = Color(item.option.value.parseColor()),
                        onClick = {
                            vm.onOptionClick(item)
                        }
                    )
                }
                else -> {
                    // Any non-color type lands here and shows the raw option value as its label.
                    WineryTextOption(
                        text = item.option.value,
                        isSelected = item.state == OptionState.Selected,
                        isAvailable = item.state != OptionState.OutOfStock,
                        onClick = { vm.onOptionClick(item) }
                    )
                }
            }
        }
    }
}
