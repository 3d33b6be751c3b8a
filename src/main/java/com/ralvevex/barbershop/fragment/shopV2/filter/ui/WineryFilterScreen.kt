/*
 * Builds the Compose filter screen that reads its state from FilterViewModel, plus reusable chip
 * and button pieces for filter options. WineryFilterScreen collects the view model's flows as
 * Compose state, puts a back-arrow toolbar at the top and a full-width Discard/Apply button row in
 * the centered floating-action-button slot. Both buttons pass their clicks straight to the view
 * model. The chips animate their colors whenever their selected flag changes, so callers only need
 * to pass a new isSelected value.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryToolbar

/**
 * Declared internal, so it is reachable only inside this module. onNavClick is wired only to the
 * toolbar's navigation icon; discard and apply go to the view model instead.
 */
@Composable
internal fun WineryFilterScreen(vm: FilterViewModel, onNavClick: () -> Unit) {

    // Each delegated read subscribes to a flow, so every new emission recomposes this function
    // with the latest value.
    val options by vm.filterOptions.collectAsState()
    val sortingType by vm.sortingType.collectAsState()

    val availablePriceRange by vm.availablePriceRange.collectAsState()
    val selectedPriceRange by vm.selectedPriceRange.collectAsState()
    val showRangeSlider by vm.showRangeSlider.collectAsState()

    // The button row sits in the floating-action-button slot, so it overlays the content. The
    // 116dp bottom content padding leaves room to scroll the last list items above it.
    Scaffold(
        topBar = {
            WineryToolbar(
                navIconRes = R.drawable.ic_back_shop_template,
                onNavIconClick = onNavClick,
                title = R.string.filter,
            )
        },
        floatingActionButton = {
            WineryFilterButtons(
                onDiscardClick = { vm.onDiscardClick() },
                onApplyClick = { vm.onApplyClick() }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 116.dp)
            ) {

            }
        }
    )
}

// region Reusable items
@Composable
fun WineryFilterChip(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    text: String,
    onClick: () -> Unit
) {
    // Switching isSelected animates the background between primary and surface rather than
    // snapping to the new color.
    val backgroundColorValue by animateColorAsState(
        targetValue = if (isSelected) {
            MaterialTheme.colors.primary
        }
        else {
            MaterialTheme.colors.surface
        }
    )

    val contentColorValue by animateColorAsState(
        targetValue = if (isSelected) {
            MaterialTheme.colors.onPrimary
        }
        else {
            // The unselected text color is fixed black rather than taken from the theme, so it
            // stays black whatever surface color the theme supplies.
            Color.Black
        }
    )

    // defaultMinSize keeps the chip at least 40x40dp even for very short text. The final 12dp
    // padding is applied inside the background, so the text sits inset from the rounded edges.
    Text(
        text = text,
        modifier = modifier
            .defaultMinSize(minWidth = 40.dp, minHeight = 40.dp)
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
            .shadow(4.dp, RoundedCornerShape(8.dp))
            .background(
                color = backgroundColorValue,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(12.dp),
        color = contentColorValue,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle2
    )
}

@Composable
fun WineryColorChip(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    color: Color,
    onClick: () -> Unit
) {
    // When unselected, the ring animates to transparent rather than being removed, so selecting
    // only fades the color in.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) MaterialTheme.colors.primary else Color.Transparent
    )

    // Clipping to a circle before clickable keeps the touch ripple round. The 1dp border is drawn
    // on the outer 44dp edge, and the 4dp padding shrinks the filled swatch to 36dp (44 - 2×4).
    // This leaves a visible gap between the swatch and the selection ring.
    Box(
        modifier = modifier
            .size(size = 44.dp)
            .clip(CircleShape)
            .clickable(role = Role.Button, onClick = onClick)
            .border(width = 1.dp, color = borderColor, shape = CircleShape)
            .padding(4.dp)
            .background(color, shape = CircleShape)
    )
}

/**
 * Both buttons take weight 1f, so they split the width evenly. Outer padding is 16dp and inner
 * padding is 8dp, so the gap between them is also 16dp.
 */
@Composable
fun WineryFilterButtons(
    modifier: Modifier = Modifier,
    onDiscardClick: () -> Unit,
    onApplyClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Discard uses the surface background with onSurface text, which makes it visually
        // secondary to Apply.
        Button(
            onClick = onDiscardClick,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 16.dp, end = 8.dp, bottom = 16.dp
                ),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.surface),
            contentPadding = PaddingValues(16.dp),
            content = {
                Text(
                    text = stringResource(R.string.discard),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.caption
                )
            }
        )

        // Apply keeps the default button colors, so it takes the theme's primary color.
        Button(
            onClick = onApplyClick,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 8.dp, end = 16.dp, bottom = 16.dp
                ),
            contentPadding = PaddingValues(16.dp),
            content = {
                Text(
                    text = stringResource(R.string.shop_service_filter_apply),
                    style = MaterialTheme.typography.caption
                )
            }
        )
    }
}
// endregion
