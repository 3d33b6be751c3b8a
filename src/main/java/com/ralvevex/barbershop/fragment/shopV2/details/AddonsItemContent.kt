/*
 * Builds the ingredients section of the product details list: a divider, a header row with a
 * title, a count and a choose button, then one row for each checked addon. It reads the view
 * model's addons as Compose state, so the section is redrawn when that list changes. Only entries
 * with checked set are counted and listed. The 60dp bottom gap goes either on the header row or on
 * the last addon row, depending on the summed count.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R

/**
 * Holds the view model and the click callback; the content is emitted by invoking the object
 * inside a LazyItemScope, such as a lazy list item block.
 */
class AddonsItemContent(
    private val vm: ProductDetailsViewModel,
    private val onAddonsClick: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val addons = vm.addons.collectAsState().value
        val checkedAddons = addons.filter { it.checked }
        // Sums quantities rather than counting entries, so two checked addons with quantities 2
        // and 3 give 5.
        val checkedIngredientsCount = checkedAddons.sumOf { it.quantity }

        Divider(
            modifier = Modifier.padding(top = 24.dp)
        )
        Row(
            // The bottom space goes to the last addon item when there are any
            modifier = Modifier.padding(
                start = 18.dp,
                end = 18.dp,
                top = 24.dp,
                bottom = if (checkedIngredientsCount > 0) 0.dp else 60.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1 lets the title and count take the leftover width, which pushes the button
            // to the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = stringResource(id = R.string.INGREDIENTS),
                    style = MaterialTheme.typography.subtitle2
                )
                Text(
                    text = stringResource(
                        id = R.string.ingredients_count,
                        checkedIngredientsCount
                    ),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1,
                )
            }
            TextButton(
                onClick = onAddonsClick
            ) {
                wineryChooseText()
            }
        }

        // With three checked addons the top paddings are 22, 4 and 4 and the bottom paddings are
        // 4, 4 and 60; a single addon gets 22 on top and 60 below.
        checkedAddons.forEachIndexed { index, it ->
            WineryAddonItem(
                modifier = Modifier.padding(
                    PaddingValues(
                        start = 18.dp,
                        end = 18.dp,
                        top = if (index == 0) 22.dp else 4.dp,
                        bottom = if (index == checkedAddons.lastIndex) 60.dp else 4.dp
                    )
                ),
                imageUrl = it.addon.imageUrl,
                name = it.addon.name,
                price = stringResource(
                    id = R.string.price_formatted_to_two_decimals_left,
                    vm.provideCurrencySymbol(), it.addon.price.value
                ),
                isCatalog = vm.isCatalog
            )
        }
    }
}
