/*
 * Draws one filter group: the entry's key as a heading, then its options wrapped across lines with
 * 10 dp gaps in both directions. Each option's checked look comes from its wrapper. A tap hands
 * that same wrapper to the view model's toggleOption, so the shown state changes only when the
 * view model supplies updated wrappers.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SelectableWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoColorOption
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTextOption
import com.ralvevex.barbershop.util.parseColor
import com.google.accompanist.flowlayout.FlowRow

class CappuccinoFilterSection(private val entry: Map.Entry<String, List<SelectableWrapper<OptionDto>>>,
                              private val vm: FilterViewModel) {
    @Composable
    fun LazyItemScope.Content() {
        Text(entry.key)

        FlowRow(mainAxisSpacing = 10.dp, crossAxisSpacing = 10.dp) {

            entry.value.forEach { wrapper ->
                when (wrapper.item.type) {
                    OptionDto.Type.Color -> CappuccinoColorOption(
                        isSelected = wrapper.isSelected,
                        isAvailable = true,
                        onClick = { vm.toggleOption(wrapper) },
                        color = Color(parseColor(wrapper.item.value))
                    )
                    else -> CappuccinoTextOption(
                        isSelected = wrapper.isSelected,
                        isAvailable = true,
                        onClick = { vm.toggleOption(wrapper) },
                        text = wrapper.item.value
                    )
                }
            }
        }
    }
}
