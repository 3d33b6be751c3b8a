/*
 * Shows a color option as its name beside a swatch whose shape is tinted with the option's value,
 * parsed as a color string. A swatch whose value is exactly white gets a thin black border so its
 * edge stays visible.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.databinding.ItemColorOptionSubstanceBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape

class ItemSubstanceColorOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding by lazy { ItemColorOptionSubstanceBinding.bind(itemView) }

    fun bind(option: Option) {
        binding.apply {
            optionNameTv.text = option.name
            // This is an exact, case-sensitive string match, so "#FFFFFF" or "white" gets no
            // border.
            if (option.value == WHITE_COLOR) {
                setupColorBorder(BORDER_WIDTH, Color.BLACK)
            } else {
                // The border is cleared here because the holder is reused and may still carry the
                // border from a white option.
                setupColorBorder(0, Color.WHITE)
            }
            // Color.parseColor throws IllegalArgumentException when the value is not a color
            // string it can parse.
            dimensionColor.colorizeBackgroundShape(Color.parseColor(option.value))
        }
    }

    private fun setupColorBorder(borderWidth: Int, @ColorInt borderColor: Int) {
        binding.dimensionColor.run {
            setBorderWidth(borderWidth)
            setBorderColor(borderColor)
        }
    }

    companion object {
        private const val WHITE_COLOR = "#ffffff"
        private const val BORDER_WIDTH = 1
    }
}
