/*
 * Binds a text dimension row whose layout shows only the option's value in one text view. The
 * binding is created lazily on first access and reused on every later bind.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.view.View
import com.ralvevex.barbershop.databinding.ItemSubstanceDimensionTextBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class SubstanceDimensionTextViewHolder(itemView: View) : BaseDimensionViewHolder(itemView) {

    private val binding: ItemSubstanceDimensionTextBinding by lazy { ItemSubstanceDimensionTextBinding.bind(itemView) }

    override fun bind(option: Option, isSelected: Boolean) {
        with(binding) {
            dimensionValueTv.setText(option.value)
        }
    }
}
