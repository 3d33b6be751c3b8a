/*
 * Supplies a Groupie item that inflates the pagination loader layout and tints its progress bar.
 */
package com.ralvevex.barbershop.ui.recycler.items

import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPaginationLoaderBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The spinner at the end of a list while its next page loads. It spans all columns of a grid.
 */
class PaginationLoaderItem(@ColorInt private val brandColor: Int) : BindableItem<ItemPaginationLoaderBinding>() {

    override fun getLayout(): Int = R.layout.item_pagination_loader

    override fun initializeViewBinding(view: View): ItemPaginationLoaderBinding = ItemPaginationLoaderBinding.bind(view)

    override fun bind(viewBinding: ItemPaginationLoaderBinding, position: Int) {
        // Set on every bind, since a recycled view may still carry another colour.
        viewBinding.pb.setIndicatorColor(brandColor)
    }

    /**
     * The full span count makes the spinner take a whole grid row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    /**
     * Any two such items count as one, so a diff keeps the spinner and rebinds only when the
     * colour differs.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is PaginationLoaderItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is PaginationLoaderItem && other.brandColor == brandColor
}
