/*
 * Draws a two-thumb slider whose thumbs come from the selected range and whose limits come from
 * the available range. Both are read from State, so the slider recomposes when either one changes.
 * Moving a thumb only reports the new range to the view model through PriceRangeChangeAction. The
 * thumbs move only once the selected State itself changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import kotlin.ranges.ClosedFloatingPointRange

class PriceRangeSlider(
    private val model: FilterViewModel,
    private val selectedPriceRange: State<ClosedFloatingPointRange<Float>>,
    private val availablePriceRange: State<ClosedFloatingPointRange<Float>>
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        RangeSlider(values = selectedPriceRange.value,
            onValueChange = PriceRangeChangeAction(model),
            valueRange = availablePriceRange.value,
            colors = SliderDefaults.colors(
                inactiveTrackColor = MaterialTheme.colors.onBackground
            )
        )
    }
}
