/*
 * Shows one color option as a filled circle, lifts it when selected and passes taps to a listener
 * unless the option is disabled. setOnClickListener must be called before the first tap on an
 * enabled row, because the handler set in bind reads the lateinit listener. Options that are not
 * colors leave the views unchanged.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.databinding.ItemColorOptionBeverageBinding
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.rd.utils.DensityUtils

class FoodBeverageColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * If an enabled row is tapped before setOnClickListener, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: ((Option) -> Unit)
    private val binding by lazy { ItemColorOptionBeverageBinding.bind(itemView) }

    fun setOnClickListener(listener: (Option) -> Unit) {
        this.clickListener = listener
    }

    fun bind(option: Option, state: OptionsTable.OptionState) {
        // The handler is replaced on every bind, so a recycled holder uses the current option and
        // state. The state is captured here, so a state change only takes effect after the row is
        // bound again.
        binding.root.setOnClickListener {
            if (state != OptionsTable.OptionState.DISABLED) {
                clickListener(option)
            }
        }
        when (option.type) {
            OptionType.COLOR -> {
                // Color.parseColor throws IllegalArgumentException if the value is not a color
                // string such as "#RRGGBB".
                binding.colorCircle.setCardBackgroundColor(Color.parseColor(option.value))
                if (state == OptionsTable.OptionState.SELECTED) {
                    // A 4dp lift becomes 8px at density 2.0. The else branch resets it, because a
                    // recycled holder would otherwise keep the previous row's elevation.
                    binding.colorOptionRoot.elevation = DensityUtils.dpToPx(4).toFloat()
                }
                else {
                    binding.colorOptionRoot.elevation = 0f
                }
            }
            else -> { }
        }
    }
}
