/*
 * Sets padding for each row of the substance comment list from the inset type that each item put
 * into its extras. getInsetKey stores the type in the shared key field, and getItemOffsets reads
 * it immediately, so the two calls must stay paired for each view.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_SUBSTANCE_COMMENT_BUTTON
import com.ralvevex.barbershop.INSET_SUBSTANCE_COMMENT_PARENT
import com.ralvevex.barbershop.INSET_SUBSTANCE_COMMENT_REPLY
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class SubstanceFeedCommentsDecorator : RecyclerView.ItemDecoration() {

    private val dp4 = getDp(4)
    private val dp12 = getDp(12)
    private val dp14 = getDp(14)
    private val dp44 = getDp(44)
    private var key: Int? = null

    private fun getInsetKey(view: View, parent: RecyclerView) {
        // The cast throws if a holder in this list is not a GroupieViewHolder. A holder without
        // the key yields null.
        key = with(parent.getChildViewHolder(view) as GroupieViewHolder) {
            if (extras.containsKey(INSET_TYPE_KEY)) {
                extras[INSET_TYPE_KEY] as Int
            } else {
                null
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getInsetKey(view, parent)
        // A null or unknown key matches no branch, so the row keeps the zero offsets RecyclerView
        // sets before each call.
        when (key) {
            INSET_SUBSTANCE_COMMENT_PARENT -> {
                outRect.left = dp14
                outRect.right = dp14
                outRect.top = dp12
                outRect.bottom = dp12
            }
            INSET_SUBSTANCE_COMMENT_REPLY -> {
                // Replies take the wider left offset so they sit indented under their parent.
                outRect.left = dp44
                outRect.right = dp14
                outRect.top = dp12
                outRect.bottom = dp12
            }
            // Only vertical offsets are set here, so left and right stay zero.
            INSET_SUBSTANCE_COMMENT_BUTTON -> {
                outRect.top = dp12
                outRect.bottom = dp4
            }
        }
    }
}
