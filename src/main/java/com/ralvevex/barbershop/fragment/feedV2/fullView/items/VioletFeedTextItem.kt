/*
 * Shows a rich-text paragraph of a full feed post from a prebuilt Spanned whose links respond to
 * taps. At construction the item tags itself in extras with the text inset type, so code that
 * reads INSET_TYPE_KEY sees that type.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_FEED_TEXT
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedTextItem(
    private val spannedText: Spanned
) : BindableItem<ItemVioletFeedTextBinding>() {

    init {
        extras[INSET_TYPE_KEY] = INSET_VIOLET_FEED_TEXT
    }

    override fun bind(viewBinding: ItemVioletFeedTextBinding, position: Int) {
        viewBinding.root.text = spannedText
        // LinkMovementMethod lets the ClickableSpans in the text react to taps; without it the
        // links would still be drawn but would not respond.
        viewBinding.root.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLayout(): Int = R.layout.item_violet_feed_text

    override fun initializeViewBinding(view: View): ItemVioletFeedTextBinding {
        return ItemVioletFeedTextBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is VioletFeedTextItem

    /**
     * Identity matches any text item, so whether the row is rebound depends only on spannedText
     * comparing equal.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is VioletFeedTextItem && other.spannedText == spannedText
}
