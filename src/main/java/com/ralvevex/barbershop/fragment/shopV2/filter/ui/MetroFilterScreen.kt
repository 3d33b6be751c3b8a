/*
 * Builds the filter screen from state held in FilterViewModel and sends every user action back to
 * it, so the screen keeps no filter state of its own. Price bounds, selected price, option list
 * and sorting type are collected as flows, and each emission recomposes the screen. Options are
 * grouped by name and shown either as color swatches or as text chips. Sorting types appear as
 * radio buttons, followed by discard and apply buttons. MetroColorItem and MetroTextItem are
 * stateless chips that only animate selection and report clicks.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RangeSlider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SelectableWrapper
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SortingType
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroRadioButton
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroToolbar
import com.ralvevex.barbershop.fragment.shopV2.ui.metroGrayColor
import com.ralvevex.barbershop.util.parseColor
import com.google.accompanist.flowlayout.FlowRow

/**
 * Shared by every text chip; defined at top level so one instance is built for the whole file
 * rather than one per chip.
 */
private val optionTextStyle = TextStyle(
    fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.red_hat_regular))
)

/**
 * The view model owns all values shown here and decides how clicks change them; onNavClick is
 * called only from the toolbar's close icon.
 */
@Composable
fun MetroFilterScreen(
    vm: FilterViewModel,
    onNavClick: () -> Unit
) {
    Scaffold(
        topBar = {
            MetroToolbar(R.drawable.ic_metro_close, onNavClick, R.string.filter)
        },
        backgroundColor = Color(0xFFF9F9F9)
    ) {
        // One style for the price, option-group and sort section headers.
        val sectionTextStyle = TextStyle(
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.W700,
            fontFamily = FontFamily(Font(R.font.red_hat_regular))
        )

        val scrollState = rememberScrollState()
        // Each collectAsState subscribes to a view model flow, and a new value recomposes this
        // content, so slider, chips and radios always reflect the view model.
        val availablePriceRange by vm.availablePriceRange.collectAsState()
        val selectedPriceRange by vm.selectedPriceRange.collectAsState()
        val filterOptions by vm.filterOptions.collectAsState()
        val sortingType by vm.sortingType.collectAsState()
        Column(
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            // The price section appears only once the available range differs from
            // FilterViewModel.DEFAULT_RANGE; while they are equal, no label or slider is drawn.
            if (availablePriceRange != FilterViewModel.DEFAULT_RANGE) {
                Text(
                    text = stringResource(R.string.price_range),
                    style = sectionTextStyle,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(88.dp)
                        .shadow(1.dp)
                        .background(Color.White)
                        .padding(16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both labels use the same format with the currency, one showing the
                        // selected lower bound on the left and the other the upper bound on the
                        // right.
                        Text(
                            text = stringResource(
                                R.string.price_formatted_to_two_decimals_left,
                                vm.currency,
                                selectedPriceRange.start
                            ),
                            style = MaterialTheme.typography.body2
                        )
                        Text(
                            text = stringResource(
                                R.string.price_formatted_to_two_decimals_left,
                                vm.currency,
                                selectedPriceRange.endInclusive
                            ),
                            style = MaterialTheme.typography.body2
                        )
                    }
                    // With steps = 0 the slider is continuous. Its thumbs show selectedPriceRange
                    // as the view model reports it, so a drag moves them only if
                    // onPriceRangeChange leads to a new value on that flow.
                    RangeSlider(
                        values = selectedPriceRange,
                        onValueChange = { vm.onPriceRangeChange(it) },
                        valueRange = availablePriceRange,
                        steps = 0
                    )
                }
            }
            // groupBy keeps first-appearance order for groups and for options inside them; for
            // example options [Size S, Color red, Size M] give a Size group [S, M] followed by a
            // Color group [red]. The raw group name is used as the header.
            filterOptions.groupBy { it.item.name }
                .forEach { (groupName: String, options: List<SelectableWrapper<OptionDto>>) ->
                    Text(
                        text = groupName,
                        style = sectionTextStyle,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(1.dp)
                            .background(Color.White)
                            .padding(16.dp),
                        mainAxisSpacing = 12.dp,
                        crossAxisSpacing = 12.dp
                    ) {
                        // Groups made only of color options are shown as swatches
                        if (options.all { it.item.type == OptionDto.Type.Color }) {
                            // Swatch colors come from parsing each option's value string with
                            // parseColor.
                            options.forEach {
                                MetroColorItem(
                                    color = Color(parseColor(it.item.value)),
                                    isSelected = it.isSelected
                                ) {
                                    // The whole wrapper is passed back, so the view model receives
                                    // both the option and its current selection flag.
                                    vm.toggleOption(it)
                                }
                            }
                        } else {
                            // A group with even one non-color option lands here, and all its
                            // options, color ones included, become text chips showing their value
                            // string.
                            options.forEach {
                                MetroTextItem(
                                    text = it.item.value,
                                    isSelected = it.isSelected
                                ) {
                                    vm.toggleOption(it)
                                }
                            }
                        }
                    }
                }
            Text(
                text = stringResource(R.string.sort_by),
                style = sectionTextStyle,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            Column(modifier = Modifier.background(Color.White)) {
                // Every SortingType constant gets a row in declaration order; because the when is
                // used as a value it must be exhaustive, so a new constant will not compile until
                // it is given a label here.
                SortingType.values().forEach { type: SortingType ->
                    val textRes = when (type) {
                        SortingType.Popular -> R.string.popular
                        SortingType.Newest -> R.string.newest
                        SortingType.PriceLowestToHigh -> R.string.price_lowest_to_high
                        SortingType.PriceHighestToLow -> R.string.price_highest_to_low
                    }
                    // A row is selected only when its type equals the collected sortingType, so at
                    // most one radio is marked.
                    MetroRadioButton(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 8.dp,
                            bottom = 0.dp
                        ),
                        isSelected = sortingType == type,
                        onClick = { vm.onSortingTypeClick(type) },
                        textId = textRes
                    )
                }
                // Separates the sort options from the action buttons.
                Divider(
                    color = metroGrayColor,
                    modifier = Modifier.padding(
                        start = 30.dp,
                        top = 36.dp,
                        end = 30.dp,
                        bottom = 0.dp
                    )
                )
                // Each button has weight 1f, so they split the row width equally after the 16 dp
                // spacer; requiredHeight keeps them 56 dp tall even under smaller height
                // constraints.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
                ) {
                    // Discard and apply only notify the view model; this screen leaves any reset,
                    // closing or navigation to it.
                    OutlinedButton(
                        onClick = { vm.onDiscardClick() },
                        modifier = Modifier
                            .weight(1f)
                            .requiredHeight(56.dp),
                        content = { Text(stringResource(R.string.discard)) }
                    )
                    Spacer(Modifier.width(16.dp))
                    Button(
                        onClick = { vm.onApplyClick() },
                        modifier = Modifier
                            .weight(1f)
                            .requiredHeight(56.dp),
                        content = { Text(stringResource(R.string.apply)) }
                    )
                }
            }
        }
    }
}

/**
 * Draws a 44 dp circle whose outline marks selection. Modifier order matters: the border is drawn
 * at full size, the 4 dp padding then insets the filled circle to leave a gap ring, and clip
 * before clickable keeps the ripple inside the inner circle.
 */
@Composable
fun MetroColorItem(
    color: Color,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Animates toward primary when selected and toward transparent when not, each time isSelected
    // flips.
    val borderColor = animateColorAsState(if (isSelected) MaterialTheme.colors.primary else Color.Transparent)
    Box(
        Modifier
            .size(44.dp)
            .border(1.dp, borderColor.value, CircleShape)
            .padding(4.dp)
            .background(color, CircleShape)
            .clip(CircleShape)
            .clickable(role = Role.Checkbox, onClick = onClick)
    )
}


/**
 * Selected chips are filled with the primary color, use contentColorFor for their text and hide
 * the border; unselected chips are white with a gray border and black text. The chip is at least
 * 40 by 40 dp and grows with its text.
 */
@Composable
fun MetroTextItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // remember keeps a single shape instance across recompositions, shared by border, background
    // and clip.
    val shape = remember { RoundedCornerShape(8.dp) }
    val backgroundColor = animateColorAsState(if (isSelected) MaterialTheme.colors.primary else Color.White)
    val textColor = animateColorAsState(if (isSelected) contentColorFor(MaterialTheme.colors.primary) else Color.Black)
    val borderColor = animateColorAsState(if (isSelected) Color.Transparent else Color(0xFF9B9B9B))
    Box(
        modifier = Modifier
            .defaultMinSize(40.dp, 40.dp)
            .border(1.dp, borderColor.value, shape)
            .background(backgroundColor.value, shape)
            .clip(shape)
            .clickable(role = Role.Checkbox, onClick = onClick)
    ) {
        // maxLines = 1 keeps the chip one line tall, so a long value is cut off instead of
        // wrapping; the 8 dp padding sits around the text inside the chip.
        Text(
            text = text,
            color = textColor.value,
            maxLines = 1,
            style = optionTextStyle,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(8.dp)
        )
    }
}
