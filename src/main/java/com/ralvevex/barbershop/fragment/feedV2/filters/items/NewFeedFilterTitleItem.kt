/*
 * Renders a section heading from a string resource and tints its arrow image with a color that
 * does not change with view state.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.content.res.ColorStateList
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTitleBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedFilterTitleItem(
    private val stringId: Int,
    private val arrowColor: Int
) : BindableItem<ItemNewFeedTitleBinding>() {

    override fun bind(viewBinding: ItemNewFeedTitleBinding, position: Int) {
        with(viewBinding) {
            tvTitle.setText(stringId)
            // ColorStateList.valueOf returns a list that yields arrowColor for every state, so the
            // arrow tint does not change when the view is pressed or disabled.
            iv.imageTintList = ColorStateList.valueOf(arrowColor)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is NewFeedFilterTitleItem && other.stringId == stringId

    /**
     * Content equality ignores arrowColor, so an item that differs only in arrow color counts as
     * unchanged and is not rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is NewFeedFilterTitleItem && other.stringId == stringId

    override fun initializeViewBinding(view: View) = ItemNewFeedTitleBinding.bind(view)

    override fun getLayout() = R.layout.item_new_feed_title
}
