/*
 * Holds the product options a shopper has picked and shows each one as a row, using view holders
 * supplied by the shop template. addAll replaces the whole list and refreshes it.
 * addOrRemoveOption takes an option out on deselect; on select, it replaces any picked option that
 * has the same name. setPreviousSelectedOptions marks picks as SELECTED when a dimension offers
 * the same value. getItemViewType maps each option's type to a text or color code, and
 * onCreateViewHolder and onBindViewHolder switch on those same two codes.
 */
package com.ralvevex.barbershop.recycler.adapter.shop.dimensionpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.model.shop.DimensionsModel
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder

class DimensionsAdapter(private val template: AbstractShopTemplate): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs every row: adapter position n is selectedOptions[n], so itemCount and all binding read
     * from this list.
     */
    val selectedOptions = ArrayList<Option>()

    // region interaction

    fun addAll(optionList: MutableList<Option>) {
        // Replaces the list rather than appending to it, so the earlier picks are dropped and an
        // empty optionList leaves no rows.
        selectedOptions.run {
            clear()
            addAll(optionList)
        }
        notifyDataSetChanged()
    }

    fun setPreviousSelectedOptions(availableDimensionValues: MutableList<DimensionsModel>,
                                   isUpdateSelected: Boolean) {
        availableDimensionValues.forEach { dimension ->
            val options = dimension.options
            // Only picks equal to an entry of this dimension's options are checked, and a pick
            // that no dimension offers keeps its state.
            val intersection = selectedOptions.filter { it in options }
            intersection.forEach { selectedOption ->
                val foundOption = options.find { selectedOption.value == it.value }
                // The state is set on the entry in selectedOptions, not on foundOption; the match
                // by value only confirms that the dimension offers that value.
                foundOption?.let { selectedOption.pickerValueState = PickerValueState.SELECTED }
            }
            // The refresh runs once per dimension, so three dimensions give three
            // notifyDataSetChanged calls and an empty list gives none.
            if (isUpdateSelected) {
                notifyDataSetChanged()
            }
        }

    }

    fun addOrRemoveOption(option: Option, isSelected: Boolean) {
        if (isSelected) {
            // remove drops only the first entry equal to option, and an option that is not in the
            // list leaves the list unchanged.
            selectedOptions.remove(option)
            return
        }

        cleverAdd(option)
    }

    /**
     * Example: with picks [name Size value M, name Color value Red], adding name Size value L
     * removes the M entry and appends L, giving [Color Red, Size L]. New entries always go to the
     * end, so the row order follows the order of additions.
     */
    private fun cleverAdd(optionToAdd: Option) {
        //remove previously selected items with the same name before adding the new one
        val itemsToRemove = selectedOptions.filter { it.name == optionToAdd.name }
        selectedOptions.run {
            removeAll(itemsToRemove)
            add(optionToAdd)
        }
    }

    // endregion

    // region recycler override section

    companion object {
        private const val VIEW_TYPE_TEXT = 0
        private const val VIEW_TYPE_COLOR = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType only returns these two codes, so the else branch is reached only if it
        // returns a code with no branch here.
        return when (viewType) {
            VIEW_TYPE_TEXT -> template.getDimensionTextViewHolder(inflater, parent)
            VIEW_TYPE_COLOR -> template.getDimensionColorViewHolder(inflater, parent)
            else -> throw IllegalStateException("There's no type that matches $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // With a single option, position 0 is both the first and the last row.
        val isLastItem = position == itemCount - 1
        val option = selectedOptions[position]

        when(viewType) {
            VIEW_TYPE_TEXT -> (holder as BaseDimensionViewHolder).bind(option, isLastItem)
            VIEW_TYPE_COLOR -> (holder as BaseDimensionViewHolder).bind(option, isLastItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A when expression over an enum must cover every constant, so a new OptionType will not
        // compile until it is mapped here.
        return when(selectedOptions[position].type) {
            OptionType.SIZE,
            OptionType.WIDTH,
            OptionType.CUSTOM,
            OptionType.HEIGHT,
            OptionType.LENGTH,
            OptionType.VOLUME,
            OptionType.WEIGHT,
            OptionType.DIAGONAL -> VIEW_TYPE_TEXT
            OptionType.COLOR -> VIEW_TYPE_COLOR
        }
    }

    override fun getItemCount() = selectedOptions.size

    // endregion recycler override section

}
