/*
 * Renders one titled group of product options as a list item: a heading above a wrapping row of
 * options, inside a padded full-width column. Title, items and view model are fixed at
 * construction. Content extends LazyItemScope, so it can only be called inside a lazy list's item
 * block.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.google.accompanist.flowlayout.FlowRow

internal class ProductDetailsSection(
    private val title: String,
    private val items: List<OptionWrapper>,
    private val vm: ProductDetailsViewModel
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 32.dp, bottom = 8.dp),
                style = MaterialTheme.typography.subtitle1
            )
            // Options wrap onto new lines, with 12 dp between them along and across the row.
            FlowRow(
                mainAxisSpacing = 12.dp,
                crossAxisSpacing = 12.dp
            ) {
                // The option list is built from items and vm and invoked at once, so whatever it
                // emits becomes the FlowRow's children.
                WineryProductDetailsOptionList(items, vm)()
            }
        }
    }
}
