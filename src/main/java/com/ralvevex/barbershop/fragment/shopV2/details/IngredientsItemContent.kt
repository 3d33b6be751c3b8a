/*
 * Draws a lazy-list item with an ingredients heading and a row that shows how many add-ons are
 * chosen, next to a round button that runs onAddonsClick. The count is read from the addOns state,
 * so the row recomposes whenever that list changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper

internal class IngredientsItemContent(
    private val onAddonsClick: () -> Unit,
    private val addOns: State<List<AddonWrapper>>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val textPadding = Modifier.padding(start = 30.dp, end = 30.dp)
        Text(
            modifier = textPadding,
            text = stringResource(R.string.INGREDIENTS),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1
        )
        // The heading and the row use the same 30dp side insets, so their left edges line up. Only
        // the row fills the width, which the spacer needs in order to push the button.
        val ingredientMargins = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, end = 30.dp)

        Row(
            modifier = ingredientMargins,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The count is the total quantity of the checked add-ons, not how many are checked.
            // For example, checked quantities of 1 and 3 give 4, and an empty list or one with
            // none checked gives 0.
            Text(
                text = stringResource(
                    R.string.ingredients_count,
                    addOns.value.filter { it.checked }.sumOf { it.quantity }
                ),
            )
            // The weighted spacer takes all leftover width, which pushes the button to the end of
            // the row despite Arrangement.Start.
            Spacer(Modifier.weight(1f))
            OutlinedButton(
                modifier = Modifier,
                shape = CircleShape,
                onClick = onAddonsClick,
                contentPadding = PaddingValues(horizontal = 28.dp, vertical = 14.dp),
                content = cappuccinoChooseText,
            )
        }
    }
}
