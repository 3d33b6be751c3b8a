/*
 * Shows one quote block as an editable field on a left-to-right gradient of the brand colours, and
 * reports every edit to changeTextListener. bind keeps a fixed order: it removes the watcher
 * stored in the view's tag, sets the text only if it differs, and then attaches a new watcher, so
 * a rebind never reports the bound text as an edit.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.widget.doAfterTextChanged
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditQuoteBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A quote block of the post editor, on a faint brand gradient.
 */
class SubstanceEditQuoteItem(
    private val changeTextListener: (Spannable) -> Unit,
    private val text: String,
    private val brandColorsGradient: IntArray
) : BindableItem<ItemSubstanceEditQuoteBinding>() {

    init {
        extras[INSET_TYPE_KEY] = 10
    }

    override fun bind(viewBinding: ItemSubstanceEditQuoteBinding, position: Int) {
        val quote = text
        with(viewBinding.root) {
            // Each brand colour gets alpha 25 of 255, about 10% opacity, so the gradient stays
            // faint behind the text.
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                brandColorsGradient.map { ColorUtils.setAlphaComponent(it, 25) }.toIntArray()
            )
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            // Setting equal text again would move the cursor while the user is typing.
            if (getText()?.toString() != quote) setText(quote)
            tag = doAfterTextChanged { it?.let(changeTextListener) }
        }
    }

    override fun getLayout(): Int = R.layout.item_substance_edit_quote

    override fun initializeViewBinding(view: View): ItemSubstanceEditQuoteBinding {
        return ItemSubstanceEditQuoteBinding.bind(view)
    }

    /**
     * Only the text is compared, so a change of brand colours alone does not count as new content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SubstanceEditQuoteItem && other.text == text
    }
}
