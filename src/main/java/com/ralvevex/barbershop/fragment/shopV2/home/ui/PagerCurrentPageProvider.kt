/*
 * Supplies the pager's current page as a read lambda, so snapshotFlow can observe it and emit a
 * value each time it changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
internal class PagerCurrentPageProvider(private val pagerState: PagerState) : () -> Int {
    override fun invoke() = pagerState.currentPage
}
