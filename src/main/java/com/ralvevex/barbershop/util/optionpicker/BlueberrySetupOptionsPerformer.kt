/*
 * Paints option views in one style: text options get a tinted background drawable and a matching
 * text colour, and colour options get a swatch drawable for each state. setupColorValueState first
 * hands white swatches to setWhiteColorIfNeed and falls back to the tinted-layer path only when
 * that returns false. brandColor is used only for selected text options, and rootView is never
 * read here.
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
import com.ralvevex.barbershop.util.getColorSelectedColorDrawable
import com.ralvevex.barbershop.util.getColorSelectedWhiteDrawable
import com.ralvevex.barbershop.util.getNormalDrawable
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class BlueberrySetupOptionsPerformer : BaseSetupOptionsPerformer() {

    override fun setupTextValueState(textView: TextView, pickerValueState: PickerValueState,
                                     brandColor: Int, rootView: View?) {
        val context = textView.context
        val normalDrawable = getNormalDrawable(context)
        // Selected gives a background tinted with brandColor and white text. Disabled gives a
        // white background, disabled-grey text and no clicks. Unselected gives a white background
        // with blue-grey text.
        when (pickerValueState) {
            PickerValueState.SELECTED -> setupBlueberryTextOption(textView, normalDrawable, brandColor, Color.WHITE, true)
            PickerValueState.DISABLE -> setupBlueberryTextOption(textView, normalDrawable, Color.WHITE,
                    ContextCompat.getColor(textView.context, R.color.text_dimension_item_disable), false)
            PickerValueState.UNSELECTED -> setupBlueberryTextOption(textView, normalDrawable, Color.WHITE,
                    ContextCompat.getColor(textView.context, R.color.text_blue_grey_2), true)
        }
    }

    /**
     * Applies one state's look: drawableColor tints the background and textColor colours the
     * label. Passing isClickable false is what stops taps on disabled options.
     */
    private fun setupBlueberryTextOption(textView: TextView, drawable: Drawable, drawableColor: Int,
                                  textColor: Int, isClickable: Boolean) {
        colorizeDrawable(drawable, drawableColor)
        textView.background = drawable
        textView.setTextColor(textColor)
        textView.isClickable = isClickable
    }

    override fun setupColorValueState(pickerValueState: PickerValueState, imageView: ImageView,
                                      color: String, brandColor: Int, rootView: View?) {
        val normalColorDrawable = getColorNormalDrawable(imageView.context)
        val normalWhiteCircularDrawable = getColorNormalWhiteDrawable(imageView.context)
        val disableWhiteCircularDrawable = getColorDisableWhiteDrawable(imageView.context)
        val selectedWhiteCircularDrawable = getColorSelectedWhiteDrawable(imageView.context)
        val selectedColorDrawable = getColorSelectedColorDrawable(imageView.context)

        // The call takes the inherited defaults, brandColor 0 and rootView null. A true result
        // means a white drawable is already set, so the coloured branch is skipped.
        if (!setWhiteColorIfNeed(imageView, selectedWhiteCircularDrawable, normalWhiteCircularDrawable,
                disableWhiteCircularDrawable, pickerValueState, color)) {
            when (pickerValueState) {
                PickerValueState.SELECTED -> setupOptionColor(imageView, color, selectedColorDrawable, true)
                PickerValueState.DISABLE -> {
                    // Fades the whole swatch to alpha 20 of 255. This is set on
                    // normalColorDrawable itself before setupOptionColor fills its background
                    // layer.
                    normalColorDrawable.alpha = ALPHA.toInt()
                    setupOptionColor(imageView, color, normalColorDrawable, false)
                }
                PickerValueState.UNSELECTED -> setupOptionColor(imageView, color, normalColorDrawable, true)
            }
        }
    }

    override fun setWhiteColorIfNeed(imageView: ImageView, selectedWhiteCircularDrawable: Drawable,
                                     normalWhiteCircularDrawable: Drawable, disableWhiteCircularDrawable: Drawable,
                                     pickerValueState: PickerValueState, color: String, brandColor: Int,
                                     rootView: View?): Boolean {
        // This is an exact, case-sensitive string match. Only the literal "#ffffff" takes the
        // white-drawable path; "#FFFFFF" would be tinted through setupOptionColor instead.
        if (color == WHITE_COLOR) {
            when (pickerValueState) {
                PickerValueState.SELECTED -> setupWhiteColor(imageView, selectedWhiteCircularDrawable, true)
                PickerValueState.DISABLE -> setupWhiteColor(imageView, disableWhiteCircularDrawable, false)
                PickerValueState.UNSELECTED -> setupWhiteColor(imageView, normalWhiteCircularDrawable, true)
            }
            return true
        }
        return false
    }
}
