/*
 * Shows a list block of a full feed post as one prebuilt Spanned set as the root view's text. Any
 * bullets or numbering must already be inside listText, because bind adds none.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedListBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedListItem(
    private val listText: Spanned,
) : BindableItem<ItemVioletFeedListBinding>() {

    override fun bind(viewBinding: ItemVioletFeedListBinding, position: Int) {
        viewBinding.root.setText(listText)
    }

    override fun getLayout(): Int = R.layout.item_violet_feed_list

    override fun initializeViewBinding(view: View): ItemVioletFeedListBinding {
        return ItemVioletFeedListBinding.bind(view)
    }
}
