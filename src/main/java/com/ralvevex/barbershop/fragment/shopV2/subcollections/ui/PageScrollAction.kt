/*
 * Click callback that animates the pager to one fixed page. Because the scroll suspends, each call
 * launches it in the given coroutine scope.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }
}
