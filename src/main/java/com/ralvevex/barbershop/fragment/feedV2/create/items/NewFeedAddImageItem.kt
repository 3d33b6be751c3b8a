/*
 * Loads the block's image URL with Picasso straight into the row's root, which must therefore be
 * an ImageView, and shows an error drawable when loading fails.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAddImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * An uploaded image block in the post editor. A null URL shows the placeholder.
 */
class NewFeedAddImageItem(private val imageUrl: String?) : BindableItem<ItemNewFeedAddImageBinding>() {

    /**
     * Each bind starts a new load, which replaces any earlier request on the same recycled view.
     */
    override fun bind(viewBinding: ItemNewFeedAddImageBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.root)
    }

    override fun getLayout(): Int = R.layout.item_new_feed_add_image

    override fun initializeViewBinding(view: View): ItemNewFeedAddImageBinding {
        return ItemNewFeedAddImageBinding.bind(view)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Equal URLs, including two null URLs, count as unchanged content, so diffing does not
        // reload the image.
        return other is NewFeedAddImageItem && other.imageUrl == imageUrl
    }
}
