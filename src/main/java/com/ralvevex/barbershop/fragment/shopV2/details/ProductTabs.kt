/*
 * Emits one hidden tab per product file so that a tab row has positions for the indicator, and
 * marks the tab at the pager's current page as selected.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.ralvevex.barbershop.fragment.shopV2.models.remote.File
import com.ralvevex.barbershop.ui.recycler.noOpsOnClick
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
class ProductTabs(
    private val files: List<File>,
    private val pagerState: PagerState
) : @Composable () -> Unit {

    // Tabs are invisible; only the indicator shows the current page.
    @Composable
    override fun invoke() {
        // One tab per file keeps the tab count equal to files.size, which ProductTabIndicator
        // indexes by current page. Clicks on these tabs do nothing.
        files.forEachIndexed { index, _ ->
            Tab(
                selected = index == pagerState.currentPage,
                onClick = noOpsOnClick,
                modifier = Modifier.alpha(0f)
            )
        }
    }
}
