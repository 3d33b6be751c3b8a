/*
 * Each bind reapplies the tint, close icon, delete listener and text, so a recycled row carries
 * only this block's state.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedQuoteFieldBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A quote block of the post editor on a tinted background; its end icon deletes the block.
 */
class NewFeedQuoteFieldItem(
    private val quote: String,
    private val onTextEntered: (Editable?) -> Unit,
    private val onDeleteClick: () -> Unit,
    private val background: Int
) : BindableItem<ItemNewFeedQuoteFieldBinding>() {

    override fun bind(viewBinding: ItemNewFeedQuoteFieldBinding, position: Int) {
        val tint = background
        with(viewBinding.root) {
            boxBackgroundColor = tint
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            setEndIconDrawable(R.drawable.ic_close)
            setEndIconOnClickListener { onDeleteClick() }
        }
        with(viewBinding.etQuote) {
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            // The text is replaced only when it differs, so rebinding with the text just typed
            // does not move the cursor to the start.
            if (text?.toString() != quote) setText(quote)
            tag = doAfterTextChanged { onTextEntered(it) }
        }
    }

    override fun getLayout(): Int = R.layout.item_new_feed_quote_field

    override fun initializeViewBinding(view: View): ItemNewFeedQuoteFieldBinding {
        return ItemNewFeedQuoteFieldBinding.bind(view)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Only the quote text is compared; the tint and the callbacks are ignored.
        return other is NewFeedQuoteFieldItem && other.quote == quote
    }
}
