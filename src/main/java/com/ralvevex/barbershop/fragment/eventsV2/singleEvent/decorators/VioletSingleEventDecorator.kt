/*
 * Spaces violet event rows in a RecyclerView according to the inset type stored in each item's
 * Groupie extras. getItemOffsets reads the type into key through getInsetKey, then gives link,
 * description and code rows 18dp sides and a 24dp top.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_SINGLE_CODE
import com.ralvevex.barbershop.INSET_VIOLET_SINGLE_EVENT_DESCRIPTION
import com.ralvevex.barbershop.INSET_VIOLET_SINGLE_EVENT_LINK
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class VioletSingleEventDecorator : RecyclerView.ItemDecoration() {

    private val dp18 = getDp(18)
    private val dp24 = getDp(24)
    private val dp128 = getDp(128)

    /**
     * Scratch value shared between getInsetKey and getItemOffsets on each call. It is null when
     * the item set no inset type, and then no branch runs.
     */
    private var key: Int? = null

    private fun getInsetKey(view: View, parent: RecyclerView) {
        val item = (parent.getChildViewHolder(view) as GroupieViewHolder).extras
        key = if (item.containsKey(INSET_TYPE_KEY)) {
            item[INSET_TYPE_KEY] as Int
        } else {
            null
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        getInsetKey(view, parent)

        // Inset types are put into the item extras by the violet event items
        when (key) {
            INSET_VIOLET_SINGLE_EVENT_LINK -> {
                outRect.top = dp24
                outRect.left = dp18
                outRect.right = dp18
                // A link row at the end of the list gets a 128dp bottom, the same as the code row;
                // anywhere else it gets 24dp. With 3 items, position 2 is the last one. Without an
                // adapter the check compares against 0.
                val position = parent.getChildAdapterPosition(view)
                outRect.bottom = if (position == (parent.adapter?.itemCount?.minus(1) ?: 0)) {
                    dp128
                } else {
                    dp24
                }
            }
            INSET_VIOLET_SINGLE_EVENT_DESCRIPTION -> {
                outRect.top = dp24
                outRect.left = dp18
                outRect.right = dp18
            }
            INSET_VIOLET_SINGLE_CODE -> {
                outRect.top = dp24
                outRect.left = dp18
                outRect.right = dp18
                outRect.bottom = dp128
            }
        }
    }
}
