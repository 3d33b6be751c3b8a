/*
 * Supplies a fixed title row for a Groupie list, inflated from its layout and bound through view
 * binding without any per-item data.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFilterTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceTitleItem: BindableItem<ItemSubstanceFilterTitleBinding>() {

    override fun initializeViewBinding(view: View) = ItemSubstanceFilterTitleBinding.bind(view)

    /**
     * Nothing is bound because the row's content comes entirely from its layout, so it looks the
     * same at every position.
     */
    override fun bind(viewBinding: ItemSubstanceFilterTitleBinding, position: Int) { }

    override fun getLayout() = R.layout.item_substance_filter_title
}
