/*
 * Groupie list row with one reset button that is tinted with the supplied brand color and calls
 * onResetClick when tapped. The click listener is attached once, when the holder is created, and
 * bind only repaints the button, so each bind after that changes colors and never listeners.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedEmptyBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedEmptyItem(
    private val onResetClick: () -> Unit,
    private val brandColor: Int
) : BindableItem<ItemNewFeedEmptyBinding>() {
    /**
     * Text, stroke and ripple all take the one brand color, so changing it recolors the whole
     * outlined button.
     */
    override fun bind(viewBinding: ItemNewFeedEmptyBinding, position: Int) {
        val brandColorList = ColorStateList.valueOf(brandColor)
        viewBinding.btbResetSearch.apply {
            setTextColor(brandColor)
            strokeColor = brandColorList
            rippleColor = brandColorList
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedEmptyBinding> {
        val viewBinding = initializeViewBinding(itemView)
        // This captures the callback of the item that created the holder, and a holder later bound
        // to another instance keeps calling it.
        viewBinding.btbResetSearch.setOnClickListener {
            onResetClick.invoke()
        }
        return GroupieViewHolder(viewBinding)
    }

    override fun initializeViewBinding(view: View): ItemNewFeedEmptyBinding {
        return ItemNewFeedEmptyBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_new_feed_empty
}
