/*
 * Shows a list of product options, choosing one of two row layouts for each option: a color row
 * for color options and a text row for every other option type. The two layout ids come in through
 * the constructor, and the option list is replaced wholesale through addAll.
 */
package com.ralvevex.barbershop.recycler.adapter.shop.cart

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.recycler.holder.shop.cart.ItemSubstanceColorOptionViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.ItemSubstanceTextOptionViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class CartOptionRecyclerAdapter(private val textTypeLayoutId: Int,
                                private val colorTypeLayoutId: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TEXT_VIEW_TYPE = 0
    private val COLOR_VIEW_TYPE = 1

    private val optionList = ArrayList<Option>()

    /**
     * Replaces the list rather than appending to it. The elements are copied into this adapter's
     * own list, so later edits to the passed list show up only after another addAll.
     */
    fun addAll(optionList: List<Option>) {
        this.optionList.clear()
        this.optionList.addAll(optionList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression, so every OptionType value must be listed here for the code
        // to compile.
        return when (optionList[position].type) {
            OptionType.SIZE, OptionType.WEIGHT, OptionType.VOLUME, OptionType.DIAGONAL,
            OptionType.LENGTH, OptionType.WIDTH, OptionType.HEIGHT, OptionType.CUSTOM -> TEXT_VIEW_TYPE
            OptionType.COLOR -> COLOR_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TEXT_VIEW_TYPE ->
                ItemSubstanceTextOptionViewHolder(viewGroup.inflate(textTypeLayoutId))
            COLOR_VIEW_TYPE ->
                ItemSubstanceColorOptionViewHolder(viewGroup.inflate(colorTypeLayoutId))
            else -> throw IllegalStateException("There's no type that matches $viewType")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The view type is computed again from the position. The casts below hold because
        // onCreateViewHolder built the matching holder class for that same type.
        val viewType = getItemViewType(position)
        val item = optionList[position]
        when(viewType) {
            TEXT_VIEW_TYPE -> (viewHolder as ItemSubstanceTextOptionViewHolder).bind(item)
            COLOR_VIEW_TYPE -> (viewHolder as ItemSubstanceColorOptionViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int {
        return optionList.size
    }
}
