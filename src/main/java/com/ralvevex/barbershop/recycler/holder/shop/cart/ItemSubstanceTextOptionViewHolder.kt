/*
 * Fills one option row with the option's name and its value, using a view binding over the row.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.databinding.ItemTextOptionSubstanceBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class ItemSubstanceTextOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Made on the first bind call and reused for every later option shown in this row.
     */
    private val binding by lazy { ItemTextOptionSubstanceBinding.bind(itemView) }

    fun bind(option: Option) = with(binding) {
        optionNameTv.text = option.name
        optionValueTv.text = option.value
    }
}
