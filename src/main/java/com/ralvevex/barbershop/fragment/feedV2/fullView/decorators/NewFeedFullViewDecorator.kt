/*
 * Spaces the items of a Groupie-backed RecyclerView by kind rather than by position. For each
 * child it reads the inset type that the item put in its holder's extras under INSET_TYPE_KEY,
 * picks the top and bottom offsets from that type, and always sets 16dp on the left and right.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_NEW_FEED_AUTHOR
import com.ralvevex.barbershop.INSET_NEW_FEED_DIVIDER
import com.ralvevex.barbershop.INSET_NEW_FEED_IMAGE
import com.ralvevex.barbershop.INSET_NEW_FEED_QUOTE
import com.ralvevex.barbershop.INSET_NEW_FEED_TAGS
import com.ralvevex.barbershop.INSET_NEW_FEED_VIDEO
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class NewFeedFullViewDecorator : RecyclerView.ItemDecoration() {

    private val dp8 = 8.getDp()
    private val dp12 = 12.getDp()
    private val dp16 = 16.getDp()
    private val dp14 = 14.getDp()
    private val dp32 = 32.getDp()

    /**
     * Shared between getInsetKey and getItemOffsets and overwritten on every call, so it holds
     * only the type of the child being measured right now.
     */
    private var key: Int? = null

    /**
     * Throws ClassCastException if the holder is not a GroupieViewHolder or the stored value is
     * not an Int. An absent key gives null.
     */
    private fun getInsetKey(view: View, parent: RecyclerView) {
        val holder = parent.getChildViewHolder(view)
        val extras = (holder as GroupieViewHolder).extras
        key = if (extras.containsKey(INSET_TYPE_KEY)) extras[INSET_TYPE_KEY] as Int else null
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        getInsetKey(view, parent)
        // A null key or a value that matches no branch leaves top and bottom as RecyclerView
        // passed them in. For example, an author item gets 14dp above it and 32dp below.
        when (key) {
            INSET_NEW_FEED_AUTHOR -> {
                outRect.top = dp14
                outRect.bottom = dp32
            }
            INSET_NEW_FEED_TAGS -> {
                outRect.top = dp8
                outRect.bottom = dp8
            }
            INSET_NEW_FEED_QUOTE, INSET_NEW_FEED_IMAGE, INSET_NEW_FEED_VIDEO -> {
                outRect.top = dp12
                outRect.bottom = dp12
            }
            INSET_NEW_FEED_DIVIDER -> {
                outRect.top = dp8
                outRect.bottom = dp8
            }
        }
        outRect.left = dp16
        outRect.right = dp16
    }
}
