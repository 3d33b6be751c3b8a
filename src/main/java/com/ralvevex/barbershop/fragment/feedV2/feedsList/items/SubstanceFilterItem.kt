/*
 * Shows one Groupie list row whose root view displays the text passed in at construction.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFilterItem(
    text: String
) : BindableItem<ItemSubstanceFilterBinding>() {

    private val text = text

    override fun initializeViewBinding(view: View) = ItemSubstanceFilterBinding.bind(view)

    override fun bind(viewBinding: ItemSubstanceFilterBinding, position: Int) {
        // The root of the bound layout is itself the text view, so the label is set on it
        // directly.
        viewBinding.root.text = text
    }

    override fun getLayout() = R.layout.item_substance_filter
}
