/*
 * A single list entry whose text arrives as HTML markup. It sets no inset key, so a decorator
 * reading INSET_TYPE_KEY finds none for it.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import androidx.core.text.HtmlCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedListElementBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedListElementItem(private val text : String) : BindableItem<ItemNewFeedListElementBinding>() {

    override fun getLayout(): Int = R.layout.item_new_feed_list_element

    override fun initializeViewBinding(view: View): ItemNewFeedListElementBinding {
        return ItemNewFeedListElementBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNewFeedListElementBinding, position: Int) {
        // The HTML is parsed again on every bind. Legacy mode puts a blank line between
        // block-level elements.
        viewBinding.root.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
