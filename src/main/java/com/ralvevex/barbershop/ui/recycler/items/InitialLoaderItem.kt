package com.ralvevex.barbershop.ui.recycler.items

import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemInitialLoaderBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The spinner a list shows in place of its items while the first page loads. It spans all columns
 * of a grid.
 */
class InitialLoaderItem(@ColorInt private val brandColor: Int) : BindableItem<ItemInitialLoaderBinding>() {

    override fun getLayout(): Int = R.layout.item_initial_loader

    override fun initializeViewBinding(view: View): ItemInitialLoaderBinding = ItemInitialLoaderBinding.bind(view)

    override fun bind(viewBinding: ItemInitialLoaderBinding, position: Int) {
        viewBinding.pb.setIndicatorColor(brandColor)
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    override fun isSameAs(other: Item<*>): Boolean = other is InitialLoaderItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is InitialLoaderItem && other.brandColor == brandColor
}
