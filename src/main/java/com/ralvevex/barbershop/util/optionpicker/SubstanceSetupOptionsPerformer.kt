/*
 * Paints option views in a style where state is shown mostly by a stroke on the optional rootView:
 * brandColor when selected, white otherwise. Text options keep their background and change only
 * their text colour and clickability. Colour swatches use the normal drawable for every non-white
 * state. When rootView is null, selected and unselected options look alike, because only the
 * drawable, text colour and clickability are set.
 */
package com.ralvevex.barbershop.util.optionpicker

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState
import com.ralvevex.barbershop.util.getColorDisableWhiteDrawable
import com.ralvevex.barbershop.util.getColorNormalDrawable
import com.ralvevex.barbershop.util.getColorNormalWhiteDrawable
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke

class SubstanceSetupOptionsPerformer : BaseSetupOptionsPerformer() {

    override fun setupTextValueState(textView: TextView, pickerValueState: PickerValueState, brandColor: Int,
                                     rootView: View?) {
        // The disabled branch replaces this with its grey.
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_color_primary_substance))
        // Selected and unselected share the primary text colour, so the stroke colour on rootView
        // is the only visible difference between them.
        when (pickerValueState) {
            PickerValueState.SELECTED -> setupSubstanceTextOption(rootView, textView, brandColor, true)
            PickerValueState.DISABLE -> {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_dimension_item_disable))
                setupSubstanceTextOption(rootView, textView, Color.WHITE, false)
            }
            PickerValueState.UNSELECTED -> setupSubstanceTextOption(rootView, textView, Color.WHITE, true)
        }
    }

    private fun setupSubstanceTextOption(rootView: View?, textView: TextView, color: Int, isClickable: Boolean) {
        // The stroke is skipped when rootView is null, but clickability is still applied.
        rootView?.let {
            colorizeBackgroundStroke(rootView, color)
        }
        textView.isClickable = isClickable
    }

    override fun setupColorValueState(pickerValueState: PickerValueState, imageView: ImageView, color: String, brandColor: Int, rootView: View?) {
        val normalColorDrawable = getColorNormalDrawable(imageView.context)
        val normalWhiteCircularDrawable = getColorNormalWhiteDrawable(imageView.context)
        val disableWhiteCircularDrawable = getColorDisableWhiteDrawable(imageView.context)

        // normalWhiteCircularDrawable fills both the selected and the normal slot. brandColor and
        // rootView are forwarded so that white swatches follow the same stroke rules.
        if (!setWhiteColorIfNeed(imageView, normalWhiteCircularDrawable, normalWhiteCircularDrawable,
                disableWhiteCircularDrawable, pickerValueState, color, brandColor, rootView)) {
            when (pickerValueState) {
                // Unlike BlueberrySetupOptionsPerformer, a selected swatch keeps the normal
                // drawable, so selection shows only through the brandColor stroke.
                PickerValueState.SELECTED -> {
                    rootView?.let {
                        colorizeBackgroundStroke(rootView, brandColor)
                    }
                    setupOptionColor(imageView, color, normalColorDrawable, true)
                }
                PickerValueState.DISABLE -> {
                    rootView?.let { colorizeBackgroundStroke(it, Color.WHITE) }
                    // Alpha 20 of 255, together with a white stroke and no clicks, marks the
                    // swatch as disabled.
                    normalColorDrawable.alpha = ALPHA.toInt()
                    setupOptionColor(imageView, color, normalColorDrawable, false)
                }
                PickerValueState.UNSELECTED -> {
                    rootView?.let { colorizeBackgroundStroke(it, Color.WHITE) }
                    setupOptionColor(imageView, color, normalColorDrawable, true)
                }
            }
        }
    }

    override fun setWhiteColorIfNeed(imageView: ImageView, selectedWhiteCircularDrawable: Drawable, normalWhiteCircularDrawable: Drawable,
                                     disableWhiteCircularDrawable: Drawable, pickerValueState: PickerValueState,
                                     color: String, brandColor: Int, rootView: View?): Boolean {
        // This is a case-sensitive match on "#ffffff". Any other spelling of white is painted
        // through the colour-layer path in setupColorValueState.
        if (color == WHITE_COLOR) {
            when (pickerValueState) {
                // A selected white swatch uses the normal white drawable, like the coloured case,
                // and relies on the brandColor stroke to show selection.
                PickerValueState.SELECTED -> {
                    rootView?.let {
                        colorizeBackgroundStroke(rootView, brandColor)
                    }
                    setupWhiteColor(imageView, normalWhiteCircularDrawable, true)
                }
                PickerValueState.DISABLE -> {
                    rootView?.let { colorizeBackgroundStroke(it, Color.WHITE) }
                    setupWhiteColor(imageView, disableWhiteCircularDrawable, false)
                }
                PickerValueState.UNSELECTED -> {
                    rootView?.let { colorizeBackgroundStroke(it, Color.WHITE) }
                    setupWhiteColor(imageView, normalWhiteCircularDrawable, true)
                }
            }
            return true
        }
        return false
    }

}
