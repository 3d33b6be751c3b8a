/*
 * Shows one image in a Groupie list row by loading the given URL with Picasso into the layout's
 * root view, showing a placeholder while loading and an error drawable if loading fails.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEditImageItem(
    private val imageUrl: String?
) : BindableItem<ItemSubstanceEditImageBinding>() {

    init {
        // Stores 8 under INSET_TYPE_KEY in this item's Groupie extras, so code that reads that key
        // gets 8 for this row.
        extras[INSET_TYPE_KEY] = 8
    }

    override fun bind(viewBinding: ItemSubstanceEditImageBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.root as ImageView)
    }

    override fun getLayout(): Int = R.layout.item_substance_edit_image

    override fun initializeViewBinding(view: View): ItemSubstanceEditImageBinding {
        return ItemSubstanceEditImageBinding.bind(view)
    }
}
