/*
 * Click handler that passes the image list and the visible page to a preview callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.google.accompanist.pager.PagerState

class CappuccinoPreviewClick(
    private val onPreviewClick: (List<String>, Int) -> Unit,
    private val files: List<String>,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        // currentPage is read when the click happens, not when the handler is built, so it
        // reflects the latest swipe.
        onPreviewClick(files, pagerState.currentPage)
    }
}
