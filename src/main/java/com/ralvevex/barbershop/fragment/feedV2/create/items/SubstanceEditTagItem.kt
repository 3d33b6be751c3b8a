/*
 * Supplies a Groupie list row for the substance-edit tag layout, inflated and bound with no data
 * or listeners.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditTagBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEditTagItem : BindableItem<ItemSubstanceEditTagBinding>() {

    /**
     * Nothing is set here, so every bind leaves the inflated layout as it is.
     */
    override fun bind(viewBinding: ItemSubstanceEditTagBinding, position: Int) {

    }

    override fun getLayout(): Int = R.layout.item_substance_edit_tag

    override fun initializeViewBinding(view: View): ItemSubstanceEditTagBinding {
        return ItemSubstanceEditTagBinding.bind(view)
    }
}
