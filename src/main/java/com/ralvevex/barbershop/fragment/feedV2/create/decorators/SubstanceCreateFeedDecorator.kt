package com.ralvevex.barbershop.fragment.feedV2.create.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

/**
 * Spaces the rows of the Substance post editor by their Groupie "insetType" extra: images (8) and
 * videos (11) get 12dp above and below, text (9) and quotes (10) 4dp, other rows 8dp. Every row
 * gets 16dp at the sides.
 */
class SubstanceCreateFeedDecorator : RecyclerView.ItemDecoration() {

    private val dp4 = 4.getDp()
    private val dp8 = 8.getDp()
    private val dp12 = 12.getDp()
    private val dp16 = 16.getDp()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view) as? GroupieViewHolder
        val key = holder?.extras?.get(INSET_TYPE_KEY) as? Int
        val vertical = when (key) {
            8, 11 -> dp12
            9, 10 -> dp4
            else -> dp8
        }
        outRect.set(dp16, vertical, dp16, vertical)
    }
}
