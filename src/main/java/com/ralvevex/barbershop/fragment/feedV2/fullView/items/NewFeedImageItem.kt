/*
 * A Groupie row whose root view is an image filled by Picasso from imageUrl. A placeholder
 * drawable shows until the load finishes. The INSET_NEW_FEED_IMAGE tag makes the feed decorator
 * give it 12dp above and below.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.INSET_NEW_FEED_IMAGE
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedImageItem(private val imageUrl: String?) : BindableItem<ItemNewFeedImageBinding>() {

    init {
        extras[INSET_TYPE_KEY] =
            INSET_NEW_FEED_IMAGE
    }

    override fun getLayout(): Int = R.layout.item_new_feed_image

    override fun initializeViewBinding(view: View): ItemNewFeedImageBinding {
        return ItemNewFeedImageBinding.bind(view)
    }

    /**
     * Picasso cancels any earlier request for the same view, so a recycled row does not get the
     * previous item's image. A null URL only shows the placeholder, and an empty or blank string
     * makes Picasso throw.
     */
    override fun bind(viewBinding: ItemNewFeedImageBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .into(viewBinding.root)
    }
}
