/*
 * Common base for dimension-picker rows, so that every row type is bound the same way, from an
 * Option and a selection flag.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

abstract class BaseDimensionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(option: Option, isSelected: Boolean)
}
