/*
 * A Groupie row that only inflates a static divider layout. Its init tags the item with
 * INSET_NEW_FEED_DIVIDER, which the feed decorator turns into 8dp above and 8dp below.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.INSET_NEW_FEED_DIVIDER
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedDividerBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedDividerItem : BindableItem<ItemNewFeedDividerBinding>() {
    override fun getLayout(): Int = R.layout.item_new_feed_divider

    init {
        extras[INSET_TYPE_KEY] =
            INSET_NEW_FEED_DIVIDER
    }

    override fun initializeViewBinding(view: View): ItemNewFeedDividerBinding {
        return ItemNewFeedDividerBinding.bind(view)
    }

    /**
     * Left empty because the divider layout shows no item data.
     */
    override fun bind(viewBinding: ItemNewFeedDividerBinding, position: Int) {}
}
