/*
 * Reports which items are completely visible once scrolling stops. The callback fires only when
 * that first/last range differs from the last one reported.
 */
package com.ralvevex.barbershop.recycler.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair

class ItemWindowChangedOnScrollListener(
    val layoutManager: LinearLayoutManager,
    val onItemWindowChanged: (Pair<Int, Int>) -> Unit
) : RecyclerView.OnScrollListener() {

    @Volatile
    var previousFirstPosition = RecyclerView.NO_POSITION

    @Volatile
    var previousLastPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Both stored positions start as NO_POSITION. If no item is completely visible at
                // the first idle, nothing fires.
                if (firstVisibleItemPosition != previousFirstPosition
                    || lastVisibleItemPosition != previousLastPosition) {
                    onItemWindowChanged.invoke(Pair(firstVisibleItemPosition, lastVisibleItemPosition))
                    // The stored range is updated only after the callback returns. If the callback
                    // throws, the same range is reported again at the next idle.
                    previousFirstPosition = firstVisibleItemPosition
                    previousLastPosition = lastVisibleItemPosition
                }
            }
        }
    }
}
