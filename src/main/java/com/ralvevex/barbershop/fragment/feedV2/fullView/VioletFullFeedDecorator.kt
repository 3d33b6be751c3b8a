/*
 * Item decoration for the violet full feed that reads each Groupie item's inset type from its view
 * holder extras. getItemOffsets pads text items 18dp left and right, and pads author items 18dp on
 * both sides plus 16dp above and below. onDrawOver paints a 1dp full-width line at the top of each
 * inset type 2 item. getInsetKey writes the shared key field, which is read right after each call.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_FEED_AUTHOR
import com.ralvevex.barbershop.INSET_VIOLET_FEED_TEXT
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class VioletFullFeedDecorator : RecyclerView.ItemDecoration() {

    /**
     * Scratch value that each getInsetKey call overwrites; null means the holder has no inset
     * type.
     */
    private var key: Int? = null
    private val dp1 = getDp(1)
    private val dp16 = getDp(16)
    private val dp18 = getDp(18)
    /**
     * One Rect reused for every child on every draw pass.
     */
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getInsetKey(view, parent)
        // Other keys leave outRect alone, and RecyclerView zeroes it before this call, so those
        // items get no offset.
        when (key) {
            INSET_VIOLET_FEED_TEXT -> {
                outRect.left = dp18
                outRect.right = dp18
            }
            INSET_VIOLET_FEED_AUTHOR -> {
                outRect.left = dp18
                outRect.right = dp18
                outRect.top = dp16
                outRect.bottom = dp16
            }
            else -> { }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = parent.width
        val childCount = parent.childCount
        if (childCount <= 0) return

        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            getInsetKey(child, parent)
            // one-pixel divider along the top edge of inset type 2 items
            if (key != null && key == 2) {
                // These bounds include decoration offsets and layout margins, so the line sits
                // above any top padding.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val infoTop = bounds.top
                val infoBottom = infoTop + dp1
                ColorDrawable(ContextCompat.getColor(parent.context, R.color.colorVioletFeedAuthorDivider)).apply {
                    setBounds(0, infoTop, right, infoBottom)
                }.draw(c)
            }
        }
    }

    private fun getInsetKey(view: View, parent: RecyclerView) {
        // Throws ClassCastException unless every holder in the list is a GroupieViewHolder.
        val holder = parent.getChildViewHolder(view) as GroupieViewHolder
        key = if (holder.extras.containsKey(INSET_TYPE_KEY)) {
            // This cast throws if the stored extra is not an Int.
            holder.extras[INSET_TYPE_KEY] as Int
        } else {
            null
        }
    }
}
