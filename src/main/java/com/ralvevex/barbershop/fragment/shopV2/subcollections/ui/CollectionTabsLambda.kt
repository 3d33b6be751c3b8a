/*
 * Draws one Tab per collection in a pager's tab row. Each tab reads pagerState.currentPage, so it
 * recomposes and recolours when the page changes. The last tab also asks the view model to load
 * collections.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

@ExperimentalPagerApi
internal class CollectionTabsLambda(
    private val collections: State<List<ShortCollectionResponse>>,
    private val pagerState: PagerState,
    private val vm: SubCollectionsViewModel,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun invoke(): Unit = collections.value.forEachIndexed { index, collection ->
        val color = if (pagerState.currentPage == index) {
            MaterialTheme.colors.onSurface
        } else {
            MaterialTheme.colors.onBackground
        }
        val animatedColor = animateColorAsState(color)

        Tab(
            selected = pagerState.currentPage == index,
            onClick = ScrollToPageClick(scope, pagerState, index),
            modifier = Modifier.padding(horizontal = 16.dp),
            content = { Text(collection.name, modifier = Modifier.padding(vertical = 16.dp), color = animatedColor.value, style = MaterialTheme.typography.body1) }
        )

        // Composing the last tab triggers loading of collections
        if (index == collections.value.lastIndex) {
            // SideEffect runs after every successful composition that includes the last tab, not
            // just once. vm.loadCollections can therefore be called repeatedly as the row
            // recomposes.
            SideEffect(vm::loadCollections)
        }
    }
}
