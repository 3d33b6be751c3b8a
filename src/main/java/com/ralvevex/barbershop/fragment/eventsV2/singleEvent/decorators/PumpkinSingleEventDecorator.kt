/*
 * Adds spacing around pumpkin event rows in a RecyclerView, based on an inset type that each item
 * stores in its Groupie extras under INSET_TYPE_KEY. For every child, getItemOffsets first calls
 * getInsetKey, which writes that type into the shared key field, and then picks offsets for it.
 * Rows that store no type, such as the image item, match no branch.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_PUMPKIN_SINGLE_DESCRIPTION
import com.ralvevex.barbershop.INSET_PUMPKIN_SINGLE_DETAILS
import com.ralvevex.barbershop.INSET_PUMPKIN_SINGLE_LINK_LOCATION
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class PumpkinSingleEventDecorator : RecyclerView.ItemDecoration() {

    private val dp16 = getDp(16)
    private val dp24 = getDp(24)
    private val dp26 = getDp(26)

    /**
     * Holds the inset type of the child being measured right now. getInsetKey must run before the
     * when reads it, and it resets the field to null when the extras lack the key.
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

        // Inset types are put into the item extras by the pumpkin event items
        when (key) {
            INSET_PUMPKIN_SINGLE_DETAILS -> {
                outRect.top = dp16
                outRect.left = dp16
                outRect.right = dp16
            }
            INSET_PUMPKIN_SINGLE_DESCRIPTION -> {
                outRect.top = dp24
                outRect.left = dp16
                outRect.right = dp16
            }
            // Only the link and location row gets a bottom offset, 26dp, which separates it from
            // whatever follows.
            INSET_PUMPKIN_SINGLE_LINK_LOCATION -> {
                outRect.top = dp24
                outRect.left = dp16
                outRect.right = dp16
                outRect.bottom = dp26
            }
        }
    }
}
