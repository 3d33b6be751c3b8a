/*
 * Holds a pager and target page so the animated scroll runs as one suspending call.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.google.accompanist.pager.PagerState

internal class ScrollToPageBlock(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend fun run() {
        pagerState.animateScrollToPage(index)
    }
}
