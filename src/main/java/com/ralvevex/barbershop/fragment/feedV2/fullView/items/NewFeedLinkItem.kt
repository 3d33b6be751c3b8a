/*
 * A row that pairs an image with already-styled link text. Picasso loads imageUrl into the iv view
 * and the Spanned text goes to tv unchanged. Its init stores INSET_NEW_FEED_LINK in the extras so
 * the decorator can choose its spacing.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_NEW_FEED_LINK
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedLinkBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedLinkItem(
    private val imageUrl : String?,
    private val linkText: Spanned
) : BindableItem<ItemNewFeedLinkBinding>() {

    override fun getLayout(): Int = R.layout.item_new_feed_link

    init {
        extras[INSET_TYPE_KEY] =
            INSET_NEW_FEED_LINK
    }

    override fun initializeViewBinding(view: View): ItemNewFeedLinkBinding {
        return ItemNewFeedLinkBinding.bind(view)
    }

    /**
     * Unlike the image item, this sets no placeholder, so the view shows nothing until the image
     * arrives.
     */
    override fun bind(viewBinding: ItemNewFeedLinkBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .into(viewBinding.iv)
        viewBinding.tv.text = linkText
    }
}
