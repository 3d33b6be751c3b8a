/*
 * A static divider row: it inflates a fixed layout and binds nothing, because the row carries no
 * data of its own.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedDividerBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedDividerItem : BindableItem<ItemVioletFeedDividerBinding>() {

    override fun bind(viewBinding: ItemVioletFeedDividerBinding, position: Int) = Unit

    override fun getLayout(): Int = R.layout.item_violet_feed_divider

    override fun initializeViewBinding(view: View): ItemVioletFeedDividerBinding {
        return ItemVioletFeedDividerBinding.bind(view)
    }
}
