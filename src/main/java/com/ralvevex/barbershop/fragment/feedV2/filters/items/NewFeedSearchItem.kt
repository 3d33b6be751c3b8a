/*
 * A Groupie list row that holds a search text field and passes each text edit to the callback
 * given at construction. The listener is attached once per view holder rather than in bind. Any
 * two instances compare as the same item with the same content.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.text.Spannable
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedFilterSearchBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedSearchItem(private val onSearchChange: (Spannable?) -> Unit) :
    BindableItem<ItemNewFeedFilterSearchBinding>() {

    /**
     * Nothing to bind, because the item keeps no state and the listener is set in
     * createViewHolder.
     */
    override fun bind(viewBinding: ItemNewFeedFilterSearchBinding, position: Int) { }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_filter_search
    }

    override fun initializeViewBinding(view: View): ItemNewFeedFilterSearchBinding {
        return ItemNewFeedFilterSearchBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedFilterSearchBinding> {
        val binding = initializeViewBinding(itemView)
        // The layout's root is itself the text field. Attaching the listener here runs once per
        // holder, so rebinding never adds another one. The callback receives the Editable, which
        // is a Spannable.
        binding.root.doAfterTextChanged { onSearchChange(it) }
        return GroupieViewHolder(binding)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is NewFeedSearchItem
    }

    /**
     * Content never differs, so list diffs never rebind this row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return isSameAs(other)
    }
}
