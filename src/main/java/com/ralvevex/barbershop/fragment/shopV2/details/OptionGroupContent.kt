/*
 * Draws each option of one named group as either color swatches or text chips, and wires each one
 * to the view model's option click handling. Each wrapper's state sets the visuals: Selected marks
 * it as selected, and any state other than OutOfStock counts as available. The style is chosen
 * once for the whole group, so a mixed group is drawn entirely as text.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionState
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoColorOption
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTextOption
import com.ralvevex.barbershop.util.parseColor

class OptionGroupContent(
    private val entry: Map.Entry<String, List<OptionWrapper>>,
    private val vm: ProductDetailsViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val options = entry.value
        // Color swatches are used only when every option of the group is a color
        val useColorStyle = options.all { it.option.type == OptionDto.Type.Color }
        options.forEach { wrapper ->
            if (useColorStyle) {
                // The option's value string is parsed into a color, so a color-typed option must
                // carry a value that parseColor understands.
                CappuccinoColorOption(
                    isSelected = wrapper.state == OptionState.Selected,
                    isAvailable = wrapper.state != OptionState.OutOfStock,
                    onClick = ColorOptionClickAction(vm, wrapper),
                    color = Color(parseColor(colorString = wrapper.option.value)),
                )
            } else {
                // Text chips show the raw value string.
                CappuccinoTextOption(
                    isSelected = wrapper.state == OptionState.Selected,
                    isAvailable = wrapper.state != OptionState.OutOfStock,
                    onClick = TextOptionClickAction(vm, wrapper),
                    text = wrapper.option.value,
                )
            }
        }
    }

}
