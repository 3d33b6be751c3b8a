/*
 * Shows a labelled checkbox whose box tint follows its state: brandColor when checked, black
 * otherwise. Bind sets the text, the checked value, the user-toggle callback and the tint on each
 * call. The view holder gets a listener at creation, but each bind clears and replaces it.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFilterCheckboxBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceFilterCheckboxItem(
    private val checkboxText: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val brandColor: Int
) : BindableItem<ItemSubstanceFilterCheckboxBinding>() {

    override fun bind(viewBinding: ItemSubstanceFilterCheckboxBinding, position: Int) {
        with(viewBinding.root) {
            text = checkboxText
            // The listener is detached while the state is set, then attached for this item.
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }

            // ColorStateList uses the first entry that matches. A checked view matches
            // state_checked and gets brandColor, and an unchecked one matches the negated entry
            // and gets black.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors = intArrayOf(brandColor, Color.BLACK)

            buttonTintList = ColorStateList(states, colors)
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceFilterCheckboxBinding> {
        with(initializeViewBinding(itemView)) {
            // This listener only lasts until the first bind, which removes it and attaches the
            // callback of the bound item.
            root.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }

            return GroupieViewHolder(this)
        }
    }

    override fun initializeViewBinding(view: View) = ItemSubstanceFilterCheckboxBinding.bind(view)

    override fun getLayout() = R.layout.item_substance_filter_checkbox
}
