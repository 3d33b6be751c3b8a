/*
 * Shows a link preview row with a Picasso image and its text. It does not override isSameAs or
 * hasSameContentAs, so unlike most rows here it keeps Groupie's default checks.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedLinkBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedLinkItem(
        private val imageUrl: String?,
        private val linkText: Spanned) : BindableItem<ItemSubstanceFeedLinkBinding>() {
    override fun bind(viewBinding: ItemSubstanceFeedLinkBinding, position: Int) {
        Picasso.get().load(imageUrl).into(viewBinding.iv)
        viewBinding.tv.text = linkText
    }

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedLinkBinding.bind(view)

    override fun getLayout() = R.layout.item_substance_feed_link
}
