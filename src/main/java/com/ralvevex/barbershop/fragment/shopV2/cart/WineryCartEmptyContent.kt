/*
 * Draws the empty-cart message with a full-width button below it. The button only forwards its
 * clicks to the callback passed to the constructor, so the caller decides what continuing does.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

/**
 * Body of one lazy-list item; the scope itself is not used.
 */
class WineryCartEmptyContent(
    private val onContinueClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The column's children start at its top and are centered across its width, so the message
        // sits centered above the full-width button.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(28.dp),
                text = stringResource(R.string.your_cart_is_empty),
                style = MaterialTheme.typography.subtitle1
            )
            // Padding comes before fillMaxWidth, so the button fills the width left after 18 dp on
            // each side. It sits 28 + 28 = 56 dp below the message text.
            Button(
                onClick = onContinueClick,
                modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 28.dp)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                content = {
                    Text(text = stringResource(R.string.continue_shopping))
                }
            )
        }
    }
}
