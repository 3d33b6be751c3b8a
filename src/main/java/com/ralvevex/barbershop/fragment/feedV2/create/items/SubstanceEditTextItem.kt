/*
 * Binds one text block, spans included, to an editable field and passes each edit to
 * changeTextListener. bind removes the old watcher from the view's tag before it touches the text
 * and attaches a new watcher afterwards, so only the user's typing reaches the listener.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A text block of the post editor. The id is the block's, so a rebuilt list keeps the row that
 * is being typed in.
 */
class SubstanceEditTextItem(
    id: Int,
    private val changeTextListener: (Spannable) -> Unit,
    private val text: Spanned
) : BindableItem<ItemSubstanceEditTextBinding>(id.toLong()) {

    init {
        extras[INSET_TYPE_KEY] = 9
    }

    override fun bind(viewBinding: ItemSubstanceEditTextBinding, position: Int) {
        val blockText = text
        with(viewBinding.root) {
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            // Plain strings are compared, so the same characters with different spans leave the
            // field untouched.
            if (getText()?.toString() != blockText.toString()) setText(blockText)
            tag = doAfterTextChanged { it?.let(changeTextListener) }
        }
    }

    override fun getLayout(): Int = R.layout.item_substance_edit_text

    override fun initializeViewBinding(view: View): ItemSubstanceEditTextBinding {
        return ItemSubstanceEditTextBinding.bind(view)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Spans are ignored here as well, so equal characters mean the same content.
        return other is SubstanceEditTextItem && other.text.toString() == text.toString()
    }
}
