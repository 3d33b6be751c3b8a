/*
 * Renders one pager page as a CappuccinoCollectionCard, taking its name and image from the
 * collection at that page index in the shared state.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@ExperimentalPagerApi
internal class CollectionPageContent(
    private val onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit,
    private val collections: State<List<ShortCollectionResponse>>
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        CappuccinoCollectionCard(
            name = collections.value[page].name,
            imageUrl = collections.value[page].imageUrl,
            onClick = remember(onCollectionClick, collections, page) {
                CollectionClickAction(onCollectionClick, collections, page)
            }
        )
    }
}
