/*
 * Renders one saved feed entry as a Groupie grid cell: bind loads the image with Picasso and shows
 * the comment count, while isSameAs and hasSameContentAs let the adapter's diffing decide whether
 * a cell is the same entry and whether it must be rebound.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedGridBinding
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedSavedGridItem(val feed: SavedFeedResponse) : BindableItem<ItemNewFeedGridBinding>() {

    override fun bind(viewBinding: ItemNewFeedGridBinding, position: Int) {
        Picasso.get()
            .load(feed.imageUrl)
            .into(viewBinding.iv)
        viewBinding.tvComments.text = feed.commentCount.toString()
    }

    override fun initializeViewBinding(view: View) = ItemNewFeedGridBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean {
        return other is NewFeedSavedGridItem && other.feed == this.feed
    }

    /**
     * Requires an equal feed plus matching imageUrl and commentCount, so any mismatch in these
     * makes the adapter rebind the cell.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is NewFeedSavedGridItem)
                && other.feed == this.feed
                && other.feed.imageUrl == this.feed.imageUrl
                && other.feed.commentCount == this.feed.commentCount
    }

    override fun getLayout() = R.layout.item_new_feed_grid
}
