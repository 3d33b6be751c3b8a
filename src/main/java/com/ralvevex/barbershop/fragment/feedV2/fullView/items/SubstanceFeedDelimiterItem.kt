/*
 * Defines a delimiter row with no data, and bind does nothing. Every instance is both the same
 * item and has the same content as any other, so a list refresh never finds it changed.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedDelimiterBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedDelimiterItem : BindableItem<ItemSubstanceFeedDelimiterBinding>() {
    override fun getLayout(): Int = R.layout.item_substance_feed_delimiter

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedDelimiterBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedDelimiterItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun bind(viewBinding: ItemSubstanceFeedDelimiterBinding, position: Int) {}
}
