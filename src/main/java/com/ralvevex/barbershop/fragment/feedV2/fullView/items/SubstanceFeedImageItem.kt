/*
 * Shows one image loaded by Picasso from a URL into the row's root view. Any two image items count
 * as the same row, and their content differs only when the URL changes.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedImageItem(private val imageUrl: String?) : BindableItem<ItemSubstanceFeedImageBinding>()  {
    override fun getLayout(): Int = R.layout.item_substance_feed_image

    override fun bind(viewBinding: ItemSubstanceFeedImageBinding, position: Int) {
        // Unlike the author and video rows, this sets no placeholder or error image.
        Picasso.get().load(imageUrl).into(viewBinding.root)
    }

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedImageBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedImageItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is SubstanceFeedImageItem && other.imageUrl == imageUrl
}
