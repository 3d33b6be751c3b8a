/*
 * Shows a formatted text block in the root text view. Any two text items count as the same row,
 * and their content is compared through the Spanned values' own equals.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedTextItem(private val itemText: Spanned) : BindableItem<ItemSubstanceFeedTextBinding>() {
    override fun getLayout() = R.layout.item_substance_feed_text

    override fun bind(viewBinding: ItemSubstanceFeedTextBinding, position: Int) {
        viewBinding.root.text = itemText
    }

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedTextBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedTextItem

    /**
     * Unlike the author row, which compares toString, this compares the Spanned objects
     * themselves.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
            other is SubstanceFeedTextItem && other.itemText == itemText
}
