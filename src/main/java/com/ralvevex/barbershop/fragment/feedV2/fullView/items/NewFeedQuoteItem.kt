/*
 * Shows a quote by putting quoteText into the text_in_quotes format string. Its init stores the
 * literal 10 under INSET_TYPE_KEY, and the decorator compares that value with its INSET_ constants
 * to choose the vertical spacing.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedQuoteBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedQuoteItem(
    private val quoteText : String
) : BindableItem<ItemNewFeedQuoteBinding>() {

    override fun getLayout(): Int = R.layout.item_new_feed_quote

    init {
        extras[INSET_TYPE_KEY] =
            10
    }

    override fun initializeViewBinding(view: View): ItemNewFeedQuoteBinding {
        return ItemNewFeedQuoteBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNewFeedQuoteBinding, position: Int) {
        with(viewBinding.root) {
            // quoteText becomes the format argument of the resource string, so any quote marks
            // come from the resource text and not from the item.
            text = context.getString(R.string.text_in_quotes, quoteText)
        }
    }
}
