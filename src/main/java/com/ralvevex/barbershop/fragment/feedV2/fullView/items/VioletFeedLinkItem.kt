/*
 * Shows a link preview row: Picasso loads the optional image into iv and the prepared Spanned link
 * text goes into tv. No identity or content checks are overridden, so diffing uses the base Item
 * behaviour.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedLinkBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedLinkItem(
    private val imageUrl: String?,
    private val linkText: Spanned,
) : BindableItem<ItemVioletFeedLinkBinding>() {

    override fun bind(viewBinding: ItemVioletFeedLinkBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .into(viewBinding.iv)
        viewBinding.tv.setText(linkText)
    }

    override fun getLayout(): Int = R.layout.item_violet_feed_link

    override fun initializeViewBinding(view: View): ItemVioletFeedLinkBinding {
        return ItemVioletFeedLinkBinding.bind(view)
    }
}
