/*
 * Shows a block's Spanned text in an editable field and reports every edit as the field's
 * Spannable content, after dropping the watcher of an earlier bind.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTextFieldBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A text block of the post editor. The id is the block's, so a rebuilt list keeps the row that
 * is being typed in.
 */
class NewFeedTextFieldItem(
    private val text: Spanned,
    private val onTextEntered: (Spannable?) -> Unit,
    id: Int
) : BindableItem<ItemNewFeedTextFieldBinding>(id.toLong()) {

    override fun bind(viewBinding: ItemNewFeedTextFieldBinding, position: Int) {
        val blockText = text
        with(viewBinding.et) {
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            // Compared as plain strings, so text whose spans alone differ, such as a newly bold
            // word, is not set again.
            if (getText()?.toString() != blockText.toString()) setText(blockText)
            tag = doAfterTextChanged { onTextEntered(it) }
        }
    }

    override fun getLayout(): Int = R.layout.item_new_feed_text_field

    override fun initializeViewBinding(view: View): ItemNewFeedTextFieldBinding {
        return ItemNewFeedTextFieldBinding.bind(view)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Diffing follows the same rule: equal characters with different styling count as
        // unchanged content.
        return other is NewFeedTextFieldItem && other.text.toString() == text.toString()
    }
}
