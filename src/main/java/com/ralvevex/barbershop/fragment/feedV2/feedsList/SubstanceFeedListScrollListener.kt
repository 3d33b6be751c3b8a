package com.ralvevex.barbershop.fragment.feedV2.feedsList

import androidx.recyclerview.widget.RecyclerView

internal class SubstanceFeedListScrollListener(
    private val view: RecyclerView,
    private val fragment: SubstanceFeedListFragment
) : RecyclerView.OnScrollListener() {
    /**
     * Checks the held view, not recyclerView; at the bottom every scroll event calls loadMoreFeeds
     * again.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Load the next page once the list can no longer scroll down
        if (!view.canScrollVertically(1)) {
            fragment.vm.loadMoreFeeds()
        }
    }
}
