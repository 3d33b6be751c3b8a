/*
 * Draws a quote row. The text is wrapped by the text_in_quotes string resource and shown over a
 * gradient background built from the given colors.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedQuoteBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedQuoteItem(
        private val gradient: IntArray,
        private val quoteText: String?) : BindableItem<ItemSubstanceFeedQuoteBinding>() {
    
    override fun getLayout(): Int = R.layout.item_substance_feed_quote

    override fun bind(viewBinding: ItemSubstanceFeedQuoteBinding, position: Int) {
        viewBinding.root.apply {
            // A new drawable is built on each bind, and the colors in gradient run in array order
            // from left to right.
            background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, gradient)
            // A null quoteText is passed to the format as null, not as an empty string.
            text = context.getString(R.string.text_in_quotes, quoteText)
        }
    }

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedQuoteBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedQuoteItem

    /**
     * Only the text is compared, so a change in gradient alone does not rebind the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is SubstanceFeedQuoteItem && other.quoteText == quoteText
}
