/*
 * Renders one row of a lazy grid of sub-collections as a composable function object. Each
 * sub-collection becomes an equally weighted cell with its name, image and pluralized item count,
 * and tapping a cell passes that sub-collection's id to the callback. When the row has fewer items
 * than spanCount, weighted spacers fill the rest so the cells keep the same width as in full rows.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

internal class CappuccinoCollectionRowItem(
    private val items: List<ShortCollectionResponse.ShortSubCollectionResponse>,
    private val spanCount: Int,
    private val onSubCollectionClick: (subCollectionId: Int) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row {
            items.forEachIndexed { index, it ->
                val end = if (index % 2 == 0) 8.dp else 16.dp
                val start = if (index % 2 == 0) 16.dp else 8.dp
                val top = 16.dp
                CappuccinoSubCollectionItem(
                    Modifier
                        .weight(1f)
                        .padding(start = start, top = top, end = end)
                        .clickable {
                            onSubCollectionClick(it.id)
                        },
                    name = it.name,
                    imageUrl = it.imageUrl,
                    itemsCount = LocalContext.current.resources.getQuantityString(R.plurals.QUANTITY_ITEM, it.itemCount, it.itemCount)
                )
            }
            // Fill the remaining columns of an incomplete row with empty space
            if (items.size < spanCount) {
                // For example, spanCount 3 with one item adds two spacers of weight 1f, so the
                // lone cell keeps a third of the row's width.
                repeat(spanCount - items.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }

}
