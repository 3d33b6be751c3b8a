/*
 * Shows one video as a Groupie list row whose root view is a web view. Each item puts its inset
 * type into its extras when it is built. The row is clipped to a custom outline once, when its
 * view holder is created. Every bind turns on JavaScript and then loads the stored URL.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.INSET_NEW_FEED_VIDEO
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedVideoBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedVideoItem(
    private val videoUrl: String
) : BindableItem<ItemNewFeedVideoBinding>() {

    init {
        // This is set in the constructor, so the inset type is in the extras before the item is
        // bound.
        extras[INSET_TYPE_KEY] = INSET_NEW_FEED_VIDEO
    }

    override fun bind(viewBinding: ItemNewFeedVideoBinding, position: Int) {
        viewBinding.root.apply {
            settings.javaScriptEnabled = true
            loadUrl(videoUrl)
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedVideoBinding> {
        itemView.apply {
            // The outline and clipping are set once per holder, not on every bind, because rows
            // reuse the same view.
            outlineProvider = NewFeedVideoOutlineProvider()
            clipToOutline = true
        }
        return super.createViewHolder(itemView)
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_video
    }

    override fun initializeViewBinding(view: View): ItemNewFeedVideoBinding {
        return ItemNewFeedVideoBinding.bind(view)
    }
}
