/*
 * Scroll listener for linear lists that calls its callback from onScrolled whenever a position
 * check against the item count passes.
 */
package com.ralvevex.barbershop.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerTopScrolledListener(private val layoutManager: LinearLayoutManager, private val listener: RecyclerTopScrolledListener.TopScrolledListener) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // Adds the last visible position to the attached child count. With 20 items, last 14 and 6
        // visible fires (20 >= 20), while last 10 and 5 visible does not.
        if (lastVisibleItemPosition + visibleItemCount >= totalItemCount) {
            listener.onScrolled()
        }
    }

    interface TopScrolledListener {
        fun onScrolled()
    }
}
