package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemEditTitleBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Title input at the top of the post editor. Every edit is reported through onTitleEntered.
 */
class EditTitleItem(
    private val title: String,
    private val onTitleEntered: (Editable?) -> Unit
) : BindableItem<ItemEditTitleBinding>() {

    override fun bind(viewBinding: ItemEditTitleBinding, position: Int) {
        with(viewBinding.et) {
            // The watcher of an earlier bind is dropped first, so setting the text reports nothing.
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            if (text?.toString() != title) setText(title)
            tag = doAfterTextChanged { onTitleEntered(it) }
        }
    }

    override fun getLayout(): Int = R.layout.item_edit_title

    override fun initializeViewBinding(view: View): ItemEditTitleBinding {
        return ItemEditTitleBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is EditTitleItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is EditTitleItem && other.title == title
    }
}
