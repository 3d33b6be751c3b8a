/*
 * Builds a shop filter screen from FilterViewModel state. Four view-model flows are collected as
 * Compose State, so each new value recomposes the parts that read it. The Scaffold puts a back
 * button in the top bar and a Discard/Apply row, pinned at the bottom, that calls back into the
 * view model. Its body shows either a no-results message or a lazy list filled by
 * CappuccinoFilterLazyContent. PriceRangeTextField is a small pill-shaped field for typing a price
 * bound.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel

@Composable
fun CappuccinoFilterScreen(
    vm: FilterViewModel,
    onNavClick: () -> Unit
) {
    // The State holders themselves, not their current values, are handed down, so the list content
    // reads the latest value each time it is built.
    val priceRange = vm.selectedPriceRange.collectAsState()
    val availablePriceRange = vm.availablePriceRange.collectAsState()
    val sortingType = vm.sortingType.collectAsState()
    // Whether this list is empty decides between the message and the full list of filter controls.
    val options = vm.filterOptions.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Filters", color = MaterialTheme.colors.onSurface) },
                navigationIcon = {
                    CappuccinoFilterNavButton(onNavClick)
                },
                backgroundColor = MaterialTheme.colors.background,
                contentColor = MaterialTheme.colors.onSurface,
                elevation = 0.dp
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        floatingActionButton = {
            Column(
                modifier = Modifier.padding(horizontal = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider separates the fixed actions from the scrolling content above them.
                Divider(modifier = Modifier.padding(bottom = 20.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons use weight(1f), so they split the row's width left after the 10
                    // dp spacer equally between them.
                    OutlinedButton(
                        onClick = { vm.onDiscardClick() },
                        shape = CircleShape,
                        contentPadding = PaddingValues(
                            vertical = 18.dp
                        ),
                        modifier = Modifier.weight(1f)
                    ) {
                        // What Discard resets is up to vm.onDiscardClick; the screen does not
                        // change any state itself.
                        Text(text = "Discard", fontWeight = FontWeight.Bold, color = Color.Gray)
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Button(
                        onClick = { vm.onApplyClick() },
                        shape = CircleShape,
                        contentPadding = PaddingValues(
                            vertical = 18.dp
                        ),
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(text = "Apply", fontWeight = FontWeight.Bold, color = Color.White)
                    }

                }
            }
        }
    ) {
        // With no options, the price range and sorting controls are not shown either, only the
        // message.
        if (options.value.isEmpty()) {
            // The Box's TopStart alignment is overridden for the Text by align(Center), so the
            // message appears in the middle of the screen.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.sorry_no_result),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        } else {
            // The 30 dp horizontal padding matches the bottom bar's padding, so the list and the
            // buttons line up.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 30.dp)
            ) {
                // The states are read inside the list builder, so every emission from the view
                // model rebuilds these items.
                CappuccinoFilterLazyContent(
                    vm = vm,
                    priceRange = priceRange,
                    availablePriceRange = availablePriceRange,
                    options = options,
                    sortingType = sortingType
                )(this)
            }
        }
    }
}

/**
 * Stateless: the caller owns the text and must feed each change from onValueChange back in as
 * value, or typing has no effect. No numeric parsing or validation happens here.
 */
@Composable
fun PriceRangeTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit
) {
    // The size is set before the background, so the white CircleShape fills the whole 80 by 40 dp
    // area. On a non-square box this gives a pill shape.
    BasicTextField(
        modifier = modifier
            .size(width = 80.dp, height = 40.dp)
            .background(Color.White, CircleShape),
        value = value,
        onValueChange = onValueChange,
        textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
        decorationBox = { innerTextField ->
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The inner text field must be called here, or no text or cursor is drawn; the Box
                // centers it within the field.
                innerTextField()
            }
        }
    )
}
