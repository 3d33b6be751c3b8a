/*
 * Scroll listener that calls a lambda each time the last item is visible, supporting linear and
 * staggered grid layout managers.
 */
package com.ralvevex.barbershop.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerOverScrollListener(private val layoutManager: RecyclerView.LayoutManager,
                                 private val onOverScrollListener: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = getLastVisiblePosition(layoutManager)

        // With 20 items, firing needs a last visible position of 19 or more. An empty adapter
        // gives -1 >= -1 for a linear manager, so the callback also runs then.
        if (lastVisibleItemPosition >= totalItemCount - 1) {
            onOverScrollListener()
        }
    }

    private fun getLastVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int {

        // Staggered grids report one last position per span, so the largest is used; any other
        // manager type throws on the first scroll event.
        val lastVisibleItemPosition = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull()!!
            else -> throw IllegalArgumentException("Only LinearLayoutManager and StaggeredGridLayoutManager are supported yet. But got ${layoutManager.javaClass.simpleName}")
        }

        return lastVisibleItemPosition
    }

}
