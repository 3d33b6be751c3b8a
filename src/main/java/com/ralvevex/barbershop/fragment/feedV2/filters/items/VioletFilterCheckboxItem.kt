package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFilterCheckboxBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Identity is the id. Label and checked decide whether content changed. The callback is ignored.
 */
class VioletFilterCheckboxItem(
    private val id: Int,
    private val label: String,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean
) : BindableItem<ItemVioletFilterCheckboxBinding>() {

    override fun bind(viewBinding: ItemVioletFilterCheckboxBinding, position: Int) {
        with(viewBinding.root) {
            text = label
            // The listener of this item is attached first, so setting a different value
            // here runs onCheckedChange.
            setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }
            isChecked = checked
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletFilterCheckboxBinding> {
        with(initializeViewBinding(itemView)) {
            // This is attached once per view holder; bind replaces it with the callback of the
            // item being bound.
            root.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }

            return GroupieViewHolder(this)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is VioletFilterCheckboxItem && other.id == id

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is VioletFilterCheckboxItem && other.id == id &&
                other.label == label && other.checked == checked

    override fun initializeViewBinding(view: View) = ItemVioletFilterCheckboxBinding.bind(view)

    override fun getLayout() = R.layout.item_violet_filter_checkbox
}
