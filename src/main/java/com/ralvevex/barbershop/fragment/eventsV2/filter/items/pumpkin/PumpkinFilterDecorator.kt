/*
 * Gives the pumpkin filter rows their spacing by reading each child's inset type from its Groupie
 * view holder extras into the key field and choosing offsets from it. Header rows get 16dp top and
 * sides, and checkbox rows get a 24dp top with 16dp sides. Button rows get 16dp sides, a 40dp top
 * and a 32dp bottom.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items.pumpkin

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_PUMPKIN_FILTER_BUTTONS
import com.ralvevex.barbershop.INSET_PUMPKIN_FILTER_CHECKBOX
import com.ralvevex.barbershop.INSET_PUMPKIN_FILTER_HEADER
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class PumpkinFilterDecorator() : RecyclerView.ItemDecoration() {
    private val dp40: Int = getDp(40)
    private val dp32: Int = getDp(32)
    private val dp24: Int = getDp(24)
    private val dp16: Int = getDp(16)
    private var key: Int? = null
    
    /**
     * Stores the type, or null when the holder has none; the cast throws if the holder is not a
     * Groupie one.
     */
    private fun getKey(child: View, parent: RecyclerView) {
        val holder = parent.getChildViewHolder(child) as GroupieViewHolder
        if (holder.extras.containsKey(INSET_TYPE_KEY) == true) {
            key = holder.extras[INSET_TYPE_KEY] as Int
        } else {
            key = null
        }
    }
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getKey(view, parent)
        // Any other key, or null, leaves the zero offsets RecyclerView passes in.
        when (key) {
            INSET_PUMPKIN_FILTER_HEADER -> {
                outRect.top = dp16
                outRect.left = dp16
                outRect.right = dp16
            }
            INSET_PUMPKIN_FILTER_BUTTONS -> {
                outRect.left = dp16
                outRect.right = dp16
                outRect.top = dp40
                outRect.bottom = dp32
            }
            INSET_PUMPKIN_FILTER_CHECKBOX -> {
                outRect.left = dp16
                outRect.right = dp16
                outRect.top = dp24
            }
        }
    }
}
