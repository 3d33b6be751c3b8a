/*
 * Draws the sort-by block: a heading followed by one radio row per SortingType. The checked row is
 * whichever type equals the value in the given State. A tap only forwards the type to
 * onSortingTypeClick, so the radio moves once the view model updates that State, and reading the
 * State during composition makes the block redraw at that point.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SortingType

class SortingItem(private val sortingType: State<SortingType>,
                  private val vm: FilterViewModel) {
    @Composable
    fun LazyItemScope.Content() {
        Column {
            Text(text = stringResource(R.string.sort_by),
                modifier = Modifier.padding(top = 18.dp, bottom = 10.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1
            )

            // Rows follow the enum's declaration order, so reordering or adding constants changes
            // the list directly.
            SortingType.values().forEach { type ->
                Row(modifier = Modifier.padding(bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(selected = sortingType.value == type, onClick = { vm.onSortingTypeClick(type) })

                    // Used as an expression, this when must cover every SortingType, so a new
                    // constant will not compile until it gets a title string here.
                    val titleId = when (type) {
                        SortingType.Popular -> R.string.popular
                        SortingType.Newest -> R.string.newest
                        SortingType.PriceLowestToHigh -> R.string.price_lowest_to_high
                        SortingType.PriceHighestToLow -> R.string.price_highest_to_low
                    }
                    // The label sets its color, size and font directly rather than taking a theme
                    // typography style like the heading does.
                    Text(text = stringResource(titleId),
                        modifier = Modifier.padding(start = 12.dp),
                        style = TextStyle(
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.avenir_medium))
                        )
                    )
                }
            }
        }
    }

}
