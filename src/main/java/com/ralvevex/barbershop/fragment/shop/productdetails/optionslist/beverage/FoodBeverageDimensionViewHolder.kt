/*
 * Shows a non-color option as a text label and lifts it by 4dp when selected. It passes taps to a
 * listener unless the option is disabled. The listener is lateinit, so setOnClickListener has to
 * run before the first tap on an enabled row. Color options are skipped and keep whatever the
 * holder last showed.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.databinding.ItemTextOptionBeverageBinding
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.rd.utils.DensityUtils

class FoodBeverageDimensionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * If an enabled row is tapped before this is set, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: (Option) -> Unit
    private val binding by lazy { ItemTextOptionBeverageBinding.bind(itemView) }

    fun setOnClickListener(listener: (Option) -> Unit) {
        this.clickListener = listener
    }

    fun bind(option: Option, state: OptionsTable.OptionState) {
        // The state is captured when the row is bound, so a change needs a rebind before clicks
        // see it.
        itemView.setOnClickListener {
            if (state != OptionsTable.OptionState.DISABLED) {
                clickListener(option)
            }
        }
        when (option.type) {
            OptionType.COLOR -> { }
            else -> {
                binding.optionNameTv.text = option.value
                if (state == OptionsTable.OptionState.SELECTED) {
                    // Elevation is set on itemView here, not on an inner view. It is reset to 0 in
                    // the else branch so a recycled row does not stay raised.
                    itemView.elevation = DensityUtils.dpToPx(4).toFloat()
                }
                else {
                    itemView.elevation = 0f
                }
            }
        }
    }
}
