/*
 * Shows one saved substance entry as a half-width grid tile with an image and a title, and tags
 * its extras with a grid inset type so spacing code that reads extras can tell tiles from list
 * rows.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved.items

import android.view.View
import com.ralvevex.barbershop.INSET_SUBSTANCE_SAVED_GRID
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedSavedGridBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

internal class SubstanceFeedGridItem(
    private val imageUrl: String?,
    private val title: String
) : BindableItem<ItemSubstanceFeedSavedGridBinding>() {

    init {
        extras[INSET_TYPE_KEY] = INSET_SUBSTANCE_SAVED_GRID
    }

    override fun bind(viewBinding: ItemSubstanceFeedSavedGridBinding, position: Int) {
        // The placeholder shows while loading, and the error drawable replaces it if the load
        // fails.
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.iv)
        viewBinding.tv.text = title
    }

    /**
     * Takes half the grid's columns, so with a span count of 4 each tile spans 2 and two tiles
     * share a row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedSavedGridBinding.bind(view)

    override fun getLayout() = R.layout.item_substance_feed_saved_grid

}
