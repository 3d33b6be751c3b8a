/*
 * Shows a quoted passage by formatting quoteText into the text_in_quotes string resource and
 * setting the result on the root view.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedQuoteBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedQuoteItem(
    private val quoteText: String?,
) : BindableItem<ItemVioletFeedQuoteBinding>() {

    override fun bind(viewBinding: ItemVioletFeedQuoteBinding, position: Int) {
        // Formatting happens at bind time with the view's context, so the quote wrapper comes from
        // the current resources. A null quoteText is passed to the formatter unchanged.
        val text = viewBinding.root.context.getString(R.string.text_in_quotes, quoteText)
        viewBinding.root.text = text
    }

    override fun getLayout(): Int = R.layout.item_violet_feed_quote

    override fun initializeViewBinding(view: View): ItemVioletFeedQuoteBinding {
        return ItemVioletFeedQuoteBinding.bind(view)
    }
}
