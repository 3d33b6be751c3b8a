/*
 * Sets the spacing around substance event rows from the inset type each item keeps in its Groupie
 * extras. getItemOffsets reads that type first and then matches it. Description, header, link and
 * code rows all share 12dp side offsets and differ only in their top and bottom values.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_SUBSTANCE_SINGLE_CODE
import com.ralvevex.barbershop.INSET_SUBSTANCE_SINGLE_DESCRIPTION
import com.ralvevex.barbershop.INSET_SUBSTANCE_SINGLE_HEADER
import com.ralvevex.barbershop.INSET_SUBSTANCE_SINGLE_LINK
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class SubstanceSingleEventDecorator : RecyclerView.ItemDecoration() {

    private val dp82 = getDp(82)
    private val dp16 = getDp(16)
    private val dp12 = getDp(12)
    private val dp4 = getDp(4)

    /**
     * getInsetKey writes this on every getItemOffsets call before it is read. It is null when the
     * extras carry no INSET_TYPE_KEY.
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

        // Inset types are put into the item extras by the substance event items
        when (key) {
            INSET_SUBSTANCE_SINGLE_DESCRIPTION -> {
                outRect.left = dp12
                outRect.right = dp12
                outRect.top = dp16
                outRect.bottom = dp12
            }
            INSET_SUBSTANCE_SINGLE_LINK -> {
                outRect.left = dp12
                outRect.right = dp12
                outRect.top = dp12
                // The link row gets the large 82dp bottom only when it is the adapter's last item.
                // With 5 items, position 4 equals itemCount minus 1 and gets dp82, while positions
                // 0 to 3 get dp12. Without an adapter the position is compared against 0. A view
                // with no adapter position (-1) never matches.
                val position = parent.getChildAdapterPosition(view)
                outRect.bottom = if (position == (parent.adapter?.itemCount?.minus(1) ?: 0)) {
                    dp82
                } else {
                    dp12
                }
            }
            INSET_SUBSTANCE_SINGLE_HEADER -> {
                outRect.left = dp12
                outRect.right = dp12
                outRect.top = dp16
                outRect.bottom = dp4
            }
            INSET_SUBSTANCE_SINGLE_CODE -> {
                outRect.left = dp12
                outRect.right = dp12
                outRect.top = dp12
                outRect.bottom = dp82
            }
        }
    }
}
