/*
 * Shared base for the option-picker renderers, which paint a product option as a text chip or a
 * colour swatch according to its PickerValueState. Subclasses implement the three abstract methods
 * and call the two protected helpers to set the drawable and clickability. Colour setup calls
 * setWhiteColorIfNeed first, so white swatches get their own drawables.
 */
package com.ralvevex.barbershop.util.optionpicker

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState
import com.ralvevex.barbershop.util.parseColor

abstract class BaseSetupOptionsPerformer {

    companion object {
        protected const val STROKE_WIDTH = 2
        /**
         * Converted with toInt, this becomes 20 of 255 when applied to Drawable.alpha for disabled
         * swatches.
         */
        const val ALPHA = 20f
        const val WHITE_COLOR = "#ffffff"
    }

    /**
     * The drawable must be a LayerDrawable whose R.id.selected_background layer is a
     * GradientDrawable, or the casts throw. That layer is filled with the parsed colour and given
     * a 2px black stroke in place, and only then is the drawable set on the view.
     */
    protected fun setupOptionColor(imageView: ImageView, color: String, drawable: Drawable, isClickable: Boolean) {
        val layerDrawable = (drawable as LayerDrawable).findDrawableByLayerId(R.id.selected_background)

        (layerDrawable as GradientDrawable).run {
            setColor(parseColor(color))
            setStroke(STROKE_WIDTH, Color.BLACK)
        }

        imageView.setImageDrawable(drawable)
        imageView.isClickable = isClickable
    }

    protected fun setupWhiteColor(imageView: ImageView, drawable: Drawable, isClickable: Boolean) {
        imageView.setImageDrawable(drawable)
        imageView.isClickable = isClickable
    }

    abstract fun setupTextValueState(textView: TextView, pickerValueState: PickerValueState,
                                     brandColor: Int, rootView: View? = null)

    abstract fun setupColorValueState(pickerValueState: PickerValueState, imageView: ImageView, color: String,
                                      brandColor: Int = 0, rootView: View? = null)

    abstract fun setWhiteColorIfNeed(imageView: ImageView, selectedWhiteCircularDrawable: Drawable,
                                     normalWhiteCircularDrawable: Drawable, disableWhiteCircularDrawable: Drawable,
                                     pickerValueState: PickerValueState, color: String, brandColor: Int = 0,
                                     rootView: View? = null): Boolean

}
