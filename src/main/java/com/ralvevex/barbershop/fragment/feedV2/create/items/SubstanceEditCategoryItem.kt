/*
 * Supplies a Groupie list row that inflates the substance-edit category layout and wraps it in its
 * generated binding, with no data of its own.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditCategoryBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEditCategoryItem : BindableItem<ItemSubstanceEditCategoryBinding>() {

    /**
     * Left empty, so the row always shows the layout as inflated whatever its position.
     */
    override fun bind(viewBinding: ItemSubstanceEditCategoryBinding, position: Int) {

    }

    override fun getLayout(): Int = R.layout.item_substance_edit_category

    override fun initializeViewBinding(view: View): ItemSubstanceEditCategoryBinding {
        return ItemSubstanceEditCategoryBinding.bind(view)
    }
}
