/*
 * Binds a color-only dimension row. A value equal to white, ignoring case, shows a dedicated white
 * circle. Any other value is parsed with Color.parseColor, applied to a reusable circle drawable
 * and then set on the image view.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceDimensionColorBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class SubstanceDimensionColorViewHolder(itemView: View) : BaseDimensionViewHolder(itemView) {

    companion object {
        private const val WHITE_COLOR = "#ffffff"
    }

    private val binding: ItemSubstanceDimensionColorBinding by lazy { ItemSubstanceDimensionColorBinding.bind(itemView) }

    private val circularWhiteBackgroundDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal_for_white)
    /**
     * Loaded once per holder, and the same instance is recolored on each non-white bind rather
     * than reloaded.
     */
    private var circularBackgroundDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal)

    override fun bind(option: Option, isSelected: Boolean) {
        with(binding) {
            val value = option.value

            if (value.equals(WHITE_COLOR, true)) {
                dimensionColorIv.setImageDrawable(circularWhiteBackgroundDrawable)
            } else {
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". It throws
                // IllegalArgumentException for strings it cannot read, such as "#12345".
                circularBackgroundDrawable!!.colorizeDrawable(Color.parseColor(value))
                dimensionColorIv.setImageDrawable(circularBackgroundDrawable)
            }
        }
    }
}
