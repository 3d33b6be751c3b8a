/*
 * Builds the filter screen by adding items to a lazy column passed in as a LazyListScope. It adds
 * an optional price section, then a titled chip group for each option name, then a radio-style
 * list of sorting types. It reads the passed States while building, so the list reflects their
 * current values. User actions go back only through the view model and never write to these States
 * here.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SelectableWrapper
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SortingType
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.google.accompanist.flowlayout.FlowRow

val WineryFilterLazyListContent = { lazyColumn: LazyListScope,
                                    vm: FilterViewModel,
                                    showRangeSliderState: State<Boolean>,
                                    selectedPriceRangeState: State<ClosedFloatingPointRange<Float>>,
                                    availablePriceRangeState: State<ClosedFloatingPointRange<Float>>,
                                    optionsState: State<List<SelectableWrapper<OptionDto>>>,
                                    sortingTypeState: State<SortingType> ->
    if (showRangeSliderState.value) {
        // These three items exist only while showRangeSliderState is true. When it is false, the
        // list starts directly with the option groups.
        lazyColumn.item { Spacer(modifier = Modifier.height(16.dp)) }
        // PriceRangeRow and PriceRangeSlider return item content that is invoked with this item's
        // LazyItemScope, and both receive the same selected-range state.
        lazyColumn.item { PriceRangeRow(vm, selectedPriceRangeState)(this) }
        lazyColumn.item { PriceRangeSlider(vm, selectedPriceRangeState, availablePriceRangeState)(this) }
    }

    // Options grouped by name, groups kept in first-seen order
    optionsState.value.groupBy { it.item.name }.entries.forEach { entry ->
        lazyColumn.item {
            // Each group adds two items, a title and a chip row. For example, options named A, B,
            // A give title A with two chips, then title B with one chip.
            TitleItem(
                title = entry.key
            )(this)
        }
        lazyColumn.item {
            // Chips wrap onto new lines when they run past the width, with 16dp between chips and
            // 16dp between lines.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                mainAxisSpacing = 16.dp,
                crossAxisSpacing = 16.dp
            ) {
                // Only this group's options are passed, and chip clicks are handled through the
                // view model.
                OptionChips(entry.value, vm)
            }
        }
    }

    lazyColumn.item { Spacer(modifier = Modifier.height(8.dp)) }
    SortingType.values().forEach { type ->
        lazyColumn.item {
            // One row is added per SortingType, in the enum's declaration order. The whole row is
            // clickable and carries the RadioButton role for accessibility. A click only notifies
            // the view model, and the marker moves once sortingTypeState changes.
            Row(
                modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 16.dp)
                    .fillMaxWidth()
                    .clickable(
                        role = Role.RadioButton,
                        onClick = { vm.onSortingTypeClick(type) }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The outer marker is a 28dp shadowed circle in the surface colour, drawn for
                // every type whether selected or not.
                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(28.dp)
                        .shadow(elevation = 4.dp, shape = CircleShape)
                        .background(
                            color = MaterialTheme.colors.surface,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // sortingTypeState is read inside the item's composable, so only the rows
                    // reading it recompose when the sorting choice changes.
                    if (sortingTypeState.value == type) {
                        // The inner dot is 6dp padding plus 16dp plus 6dp, which equals 28dp. So
                        // the dot sits centred in the outer circle even though contentAlignment is
                        // TopStart.
                        Box(
                            modifier = Modifier
                                .padding(6.dp)
                                .size(16.dp)
                                .background(
                                    color = MaterialTheme.colors.primary,
                                    shape = CircleShape
                                )
                        )
                    }

                }
                // The when has no else branch, so it must cover every SortingType. Adding a new
                // type without a string resource here fails to compile.
                Text(
                    text = stringResource(
                        id = when (type) {
                            SortingType.Popular -> R.string.popular
                            SortingType.Newest -> R.string.newest
                            SortingType.PriceLowestToHigh -> R.string.price_lowest_to_high
                            SortingType.PriceHighestToLow -> R.string.price_highest_to_low
                        }
                    ),
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}
