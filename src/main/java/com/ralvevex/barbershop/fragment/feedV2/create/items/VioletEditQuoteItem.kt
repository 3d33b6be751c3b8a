/*
 * Groupie list item that shows an editable quote on a solid background of the given color and
 * passes each edit to onTextChange. The text watcher is added once per view holder in
 * createViewHolder rather than in bind, so rebinding a recycled view does not stack watchers.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEditQuoteBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletEditQuoteItem(
    private val onTextChange: (Spannable) -> Unit,
    private val quoteText: String,
    private val color: Int
) : BindableItem<ItemVioletEditQuoteBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_violet_edit_quote
    }

    override fun initializeViewBinding(view: View): ItemVioletEditQuoteBinding {
        return ItemVioletEditQuoteBinding.bind(view)
    }

    override fun bind(viewBinding: ItemVioletEditQuoteBinding, position: Int) = with(viewBinding) {
        // Setting the text also fires the watcher added in createViewHolder, so onTextChange
        // receives quoteText on each bind.
        root.setText(quoteText)
        root.background = provideBackgroundDrawable()
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEditQuoteBinding> {
        val viewBinding = initializeViewBinding(itemView)
        // A null Editable is skipped, so the callback only ever gets real text.
        viewBinding.root.doAfterTextChanged { text -> text?.let { onTextChange(it) } }

        return GroupieViewHolder(viewBinding)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Only quoteText is compared, so items differing only in color count as the same content.
        return other is VioletEditQuoteItem && other.quoteText == quoteText
    }

    private fun provideBackgroundDrawable(): ColorDrawable {
        return ColorDrawable(color)
    }
}
