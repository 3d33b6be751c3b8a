/*
 * Binds a dimension row that shows the option's name as text and its value as a colored circle. A
 * white value gets a dedicated white circle drawable. Any other value is parsed into a color,
 * applied to the circle drawable and then shown. The divider's visibility is set from the inverse
 * of isSelected.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBlueberryDimensionColorBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.parseColor
import timber.log.Timber

class BlueberryDimensionsColorViewHolder(itemView: View) : BaseDimensionViewHolder(itemView) {

    companion object {
        private const val WHITE_COLOR = "#ffffff"
    }

    private val binding: ItemBlueberryDimensionColorBinding by lazy { ItemBlueberryDimensionColorBinding.bind(itemView) }
    /**
     * Both drawables are loaded once, when the holder is built, and are reused on every bind. The
     * colored one is therefore recolored in place on each non-white bind instead of being
     * reloaded.
     */
    private val circularWhiteBackgroundDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal_for_white)
    private val circularBackgroundDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal)


    override fun bind(option: Option, isSelected: Boolean) {
        with(binding) {
            dimensionTitleTv.setText(option.name)
            val value = option.value
            // The match ignores case, so "#FFFFFF" also selects the white drawable and never
            // reaches color parsing.
            if (value.equals(WHITE_COLOR, true)) {
                dimensionValueTv.setImageDrawable(circularWhiteBackgroundDrawable)
            } else {
                Timber.d("ColorTag%s", value)
                circularBackgroundDrawable!!.colorizeDrawable(value.parseColor())
                dimensionValueTv.setImageDrawable(circularBackgroundDrawable)
            }
            itemDivider.visibleIf(!isSelected)
        }
    }
}
