/*
 * Shows the selected price range as two labels in one row, with the lower bound at the left edge
 * and the upper bound at the right edge. Both labels read selectedPriceRange.value while
 * composing. When that State changes, for example while the slider's thumbs move, the row
 * recomposes and the labels follow.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import kotlin.ranges.ClosedFloatingPointRange

class PriceRangeRow(
    private val model: FilterViewModel,
    private val selectedPriceRange: State<ClosedFloatingPointRange<Float>>
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Formats the lower bound through the same string resource as the upper bound. The
            // resource takes the model's currency first and the Float amount second, and its name
            // points to two decimal places.
            Text(text = stringResource(R.string.price_formatted_to_two_decimals_left,
                model.currency, selectedPriceRange.value.start),
                style = MaterialTheme.typography.subtitle2)
            // The weighted spacer takes all the width the two labels leave free, which pushes the
            // second label to the row's right end.
            Spacer(Modifier.weight(1f))
            Text(text = stringResource(R.string.price_formatted_to_two_decimals_left,
                model.currency, selectedPriceRange.value.endInclusive),
                style = MaterialTheme.typography.subtitle2)
        }
    }
}
