/*
 * Lazy-list item that renders a product's description section: a localized heading, then the
 * blocks from the product's descriptionForm, then trailing space. The LazyItemScope it receives is
 * not used.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse

class DescriptionItem(private val product: FullProductResponse) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The 30dp side insets line the heading up with the other detail sections, and the 10dp
        // bottom padding separates it from the blocks.
        val titleModifier = Modifier.padding(start = 30.dp, end = 30.dp, bottom = 10.dp)
        Text(
            text = stringResource(id = R.string.DESCRIPTION),
            modifier = titleModifier,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1
        )
        CappuccinoProductDescription(blocks = product.descriptionForm.blocks)
        // Leaves 16dp before whatever item follows in the list.
        Spacer(Modifier.height(16.dp))
    }
}
