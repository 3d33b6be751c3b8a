/*
 * Renders the price-range section of the filter list: a heading, two fields showing the current
 * minimum and maximum price, and a two-thumb slider below them. The fields and the slider all read
 * the same priceRange state, and availablePriceRange sets the slider's outer bounds. Edits flow
 * one way into the view model through its min, max and range handlers. The composable keeps no
 * state of its own, so what it shows changes only when the view model updates those State objects.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import kotlin.ranges.ClosedFloatingPointRange

/**
 * RangeSlider is an experimental Material API, so the function must opt in to use it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LazyItemScope.CappuccinoFilterPriceRangeItem(
    vm: FilterViewModel,
    priceRange: State<ClosedFloatingPointRange<Float>>,
    availablePriceRange: State<ClosedFloatingPointRange<Float>>,
) {
    // Both State objects are read through .value inside this layout, so the item recomposes
    // whenever either one changes. Each field formats one end of the range with the view model's
    // currency, and whatever the field reports goes to onMinPriceEnter or onMaxPriceEnter. Each
    // slider drag sends the whole new range to onPriceRangeChange. onValueChangeFinished is null,
    // so the end of a drag triggers nothing more. The weighted spacer takes the leftover width and
    // pushes the two fields to opposite edges of the row.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Text(
                text = stringResource(id = R.string.price_range),
                modifier = Modifier.padding(start = 0.dp, top = 18.dp, end = 0.dp, bottom = 10.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    PriceRangeTextField(
                    value = stringResource(id = R.string.price_formatted_to_two_decimals_left, vm.currency, priceRange.value.start),
                    onValueChange = { vm.onMinPriceEnter(it) },
                )
                    Spacer(modifier = Modifier.weight(1F))
                    PriceRangeTextField(
                    value = stringResource(id = R.string.price_formatted_to_two_decimals_left, vm.currency, priceRange.value.endInclusive),
                    onValueChange = { vm.onMaxPriceEnter(it) },
                )
                }
            )
            RangeSlider(
                values = priceRange.value,
                onValueChange = { vm.onPriceRangeChange(it) },
                valueRange = availablePriceRange.value,
                onValueChangeFinished = null,
                colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.colors.onSurface,
                    activeTrackColor = MaterialTheme.colors.onSurface,
                    inactiveTrackColor = MaterialTheme.colors.onBackground,
                )
            )
        }
    )
}
