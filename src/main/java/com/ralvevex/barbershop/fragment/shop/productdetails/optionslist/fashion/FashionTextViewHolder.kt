/*
 * Draws a text option as a black card, with a gray card for disabled options. A selected card
 * outside catalog mode gets a white stroke and a lift. Taps are forwarded in every state, and the
 * nullable listener ignores taps made before setOnClickListener. Color options return without
 * setting text, click handling or style.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.fashion

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopTextOptionBinding
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.util.getDp

class FashionTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var clickListener: ((Option) -> Unit)? = null
    private val binding = ItemFashionShopTextOptionBinding.bind(itemView)

    fun setOnClickListener(listener: ((Option) -> Unit)) {
        this.clickListener = listener
    }

    fun bind(option: Option, state: OptionsTable.OptionState, isShopAsCatalog: Boolean) {
        when (option.type) {
            OptionType.COLOR -> {

            }
            else -> {
                binding.tv.text = option.value
                // The handler is set only in the non-color branch and has no state check, so
                // disabled options still report taps.
                binding.root.setOnClickListener { clickListener?.invoke(option) }

                with(binding.root) {
                    when (state) {
                        OptionsTable.OptionState.SELECTED -> {
                            // Only a selected card outside catalog mode changes: it gets a white
                            // stroke and an 8dp lift. In catalog mode it looks the same as
                            // ENABLED.
                            if (!isShopAsCatalog) {
                                strokeColor = Color.WHITE
                                cardElevation = getDp(8f)
                                setCardBackgroundColor(Color.BLACK)
                            } else {
                                strokeColor = Color.BLACK
                                cardElevation = 0f
                                setCardBackgroundColor(Color.BLACK)
                            }
                        }

                        OptionsTable.OptionState.ENABLED -> {
                            strokeColor = Color.BLACK
                            cardElevation = 0f
                            setCardBackgroundColor(Color.BLACK)
                        }

                        OptionsTable.OptionState.DISABLED -> {
                            // The gray is resolved through the card's context on each bind, so it
                            // follows that context's resources. Using it for both stroke and fill
                            // leaves no visible border.
                            val gray = ContextCompat.getColor(context, R.color.color_gray_fashion_shop)
                            strokeColor = gray
                            cardElevation = 0f
                            setCardBackgroundColor(gray)
                        }
                    }

                }
            }
        }
    }
}
