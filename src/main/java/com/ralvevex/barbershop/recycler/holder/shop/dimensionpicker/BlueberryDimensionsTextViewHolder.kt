/*
 * Binds a text dimension row by writing the option's name and value into two text views. The
 * divider's visibility is set from the inverse of isSelected. The binding is created lazily on
 * first access and reused for every later bind.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.view.View
import com.ralvevex.barbershop.databinding.ItemBlueberryDimensionTextBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.extension.android.visibleIf

class BlueberryDimensionsTextViewHolder(itemView: View) : BaseDimensionViewHolder(itemView) {

    private val binding: ItemBlueberryDimensionTextBinding by lazy { ItemBlueberryDimensionTextBinding.bind(itemView) }

    override fun bind(option: Option, isSelected: Boolean) {
        with(binding) {
            dimensionTitleTv.setText(option.name)
            dimensionValueTv.setText(option.value)
            itemDivider.visibleIf(!isSelected)
        }
    }
}
