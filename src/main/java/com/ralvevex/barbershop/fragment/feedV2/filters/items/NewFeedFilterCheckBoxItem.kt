/*
 * Shows one filter option as a checkable row in a Groupie list. Bind writes the label and the
 * checked value, then forwards every later user toggle to onCheckedChanged. Row identity for
 * diffing is the id, while content equality also compares the text and checked state, so a change
 * to either makes the adapter rebind the row.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedCheckboxBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedFilterCheckBoxItem(
    private val id: Int,
    private val buttonText: String,
    private val onCheckedChanged: (Boolean) -> Unit,
    private val checked: Boolean
) : BindableItem<ItemNewFeedCheckboxBinding>() {

    override fun bind(viewBinding: ItemNewFeedCheckboxBinding, position: Int) {
        viewBinding.root.text = buttonText
        // Clearing the listener first means the isChecked write below fires no callback, whether
        // from an earlier item on a recycled view or from this item itself.
        viewBinding.root.setOnCheckedChangeListener(null)
        viewBinding.root.isChecked = checked
        viewBinding.root.setOnCheckedChangeListener { _, isChecked -> onCheckedChanged(isChecked) }
    }

    /**
     * The checked state and the listener are first applied here when the view holder is created.
     * Bind reapplies them for the bound item along with the text.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedCheckboxBinding> {
        with(initializeViewBinding(itemView)) {
            root.isChecked = checked
            root.setOnCheckedChangeListener { _, isChecked -> onCheckedChanged(isChecked) }

            return GroupieViewHolder(this)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is NewFeedFilterCheckBoxItem && other.id == id

    /**
     * This omits the callback because lambdas cannot be compared by value, so a new callback alone
     * does not cause a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is NewFeedFilterCheckBoxItem && other.id == id && other.buttonText == buttonText && other.checked == checked

    override fun initializeViewBinding(view: View) = ItemNewFeedCheckboxBinding.bind(view)

    override fun getLayout() = R.layout.item_new_feed_checkbox
}
