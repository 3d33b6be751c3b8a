/*
 * Shows one image of a full feed post. Picasso loads it straight into the binding's root view, and
 * no placeholder or error drawable is set.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedImageItem(
    private val imageUrl: String?,
) : BindableItem<ItemVioletFeedImageBinding>() {

    override fun bind(viewBinding: ItemVioletFeedImageBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .into(viewBinding.root)
    }

    override fun getLayout(): Int = R.layout.item_violet_feed_image

    override fun initializeViewBinding(view: View): ItemVioletFeedImageBinding {
        return ItemVioletFeedImageBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is VioletFeedImageItem

    /**
     * Any image item matches any other by identity, so a diff pairs them up. It then rebinds only
     * when the image URL differs.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is VioletFeedImageItem && other.imageUrl == imageUrl
}
