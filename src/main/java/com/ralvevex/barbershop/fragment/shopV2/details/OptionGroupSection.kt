/*
 * Lazy-list item for one option group. The map entry's key becomes the heading, and
 * OptionGroupContent lays out its options inside a wrapping FlowRow, so chips move onto a new line
 * when a row fills.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.google.accompanist.flowlayout.FlowRow

class OptionGroupSection(
    private val entry: Map.Entry<String, List<OptionWrapper>>,
    private val vm: ProductDetailsViewModel
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        val titleModifier = Modifier.padding(start = 30.dp, end = 30.dp)
        Text(
            text = entry.key,
            modifier = titleModifier,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1,
        )
        val contentModifier = Modifier.padding(start = 30.dp, end = 30.dp)
        // 10dp on both axes gives the same gap between chips in a row and between wrapped rows.
        // The 30dp side padding aligns the chips with the heading.
        FlowRow(
            modifier = contentModifier,
            mainAxisSpacing = 10.dp,
            crossAxisSpacing = 10.dp,
            content = { OptionGroupContent(entry, vm)() },
        )
    }

}
