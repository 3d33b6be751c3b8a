/*
 * Exposes the pager's current page as an () -> Int that reads it fresh on every call.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.google.accompanist.pager.PagerState

class PagerCurrentPage(
    private val pagerState: PagerState
) : () -> Int {

    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
