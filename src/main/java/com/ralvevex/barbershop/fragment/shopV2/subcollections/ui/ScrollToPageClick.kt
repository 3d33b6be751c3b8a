/*
 * Turns a tab click into a coroutine in the given scope that animates the pager to the stored
 * index; invoke returns at once without waiting for the scroll.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch { ScrollToPageBlock(pagerState, index).run() }
    }
}
