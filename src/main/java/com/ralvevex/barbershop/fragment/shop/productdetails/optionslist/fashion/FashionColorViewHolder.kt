/*
 * Draws a color option as a card filled with that color. The option state and isShopAsCatalog
 * choose the stroke and the elevation. A cross marks disabled options, but taps are still
 * forwarded in every state. The listener is nullable, so taps before setOnClickListener do
 * nothing. Non-color options leave the card unchanged.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.fashion

import android.graphics.Color
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.databinding.ItemFashionShopColorOptionsBinding
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.parseColor

class FashionColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var clickListener: ((Option) -> Unit)? = null

    /**
     * The binding is created when the holder is constructed, not on first use.
     */
    private val binding = ItemFashionShopColorOptionsBinding.bind(itemView)

    fun setOnClickListener(listener: ((Option) -> Unit)) {
        clickListener = listener
    }

    fun bind(option: Option, state: OptionsTable.OptionState, isShopAsCatalog: Boolean) {
        val root = binding.root
        when (option.type) {
            OptionType.COLOR -> {
                with(binding) {
                    // This is written on every bind so a recycled row clears a cross left by a
                    // disabled option.
                    ivCross.isVisible = state == OptionsTable.OptionState.DISABLED

                    // There is no state check, so a disabled option still reaches the listener.
                    root.setOnClickListener { clickListener?.invoke(option) }

                    when (state) {
                        OptionsTable.OptionState.SELECTED -> {
                            // Outside catalog mode, a selected card gets a white stroke and an 8dp
                            // lift. In catalog mode the stroke matches the fill, so a selected
                            // card looks the same as an enabled one.
                            if (!isShopAsCatalog) {
                                root.strokeColor = Color.WHITE
                                root.cardElevation = getDp(8f)
                                root.setCardBackgroundColor(option.value.parseColor())
                            } else {
                                root.setStrokeColor(option.value.parseColor())
                                root.cardElevation = 0f
                                root.setCardBackgroundColor(option.value.parseColor())
                            }
                        }

                        // Enabled and disabled share the same card style. Only the cross set above
                        // tells them apart.
                        OptionsTable.OptionState.ENABLED, OptionsTable.OptionState.DISABLED -> {
                            root.setStrokeColor(option.value.parseColor())
                            root.cardElevation = 0f
                            root.setCardBackgroundColor(option.value.parseColor())
                        }
                    }

                }
            }
            else -> { }
        }
    }
}
