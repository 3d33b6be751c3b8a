/*
 * Plays a post's video by loading videoUrl into a WebView, which is the binding's root. JavaScript
 * is turned on first so the loaded page can run its scripts.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedVideoBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedVideoItem(
    private val videoUrl: String,
) : BindableItem<ItemVioletFeedVideoBinding>() {

    override fun bind(viewBinding: ItemVioletFeedVideoBinding, position: Int) {
        // This is set before loadUrl so it already applies to the page being loaded.
        viewBinding.root.settings.javaScriptEnabled = true
        viewBinding.root.loadUrl(videoUrl)
    }

    override fun getLayout(): Int = R.layout.item_violet_feed_video

    override fun initializeViewBinding(view: View): ItemVioletFeedVideoBinding {
        return ItemVioletFeedVideoBinding.bind(view)
    }

    /**
     * Any video item matches by identity, and content is equal only for the same URL, so the
     * WebView is rebound and reloaded only when the URL changes.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is VioletFeedVideoItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is VioletFeedVideoItem && other.videoUrl == videoUrl
}
