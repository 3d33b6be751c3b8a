/*
 * Styles one option cell of a product-option picker for a picker value state. Text options get a
 * tinted background and black text, with strike-through only when disabled. Color options get a
 * swatch drawable chosen by state. setupTextValueState sends each state to one of two private
 * helpers, which differ in whether the strike-through bit is set or cleared and whether the
 * background is tinted. setupColorValueState first hands pure white to setWhiteColorIfNeed, which
 * uses dedicated white-circle drawables, and only otherwise falls through to the shared
 * setupOptionColor path.
 */
package com.ralvevex.barbershop.util.optionpicker

import android.graphics.Color
import android.graphics.Paint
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

class VioletSetupOptionsPerformer : BaseSetupOptionsPerformer() {

    /**
     * Unselected and disabled text use the same tint color resource, so the disabled look differs
     * from the unselected one by its strike-through, not by its background.
     */
    override fun setupTextValueState(textView: TextView, pickerValueState: PickerValueState,
        brandColor: Int, rootView: View?) {
        val context = textView.context
        val normalDrawable = getNormalDrawable(context)
        when (pickerValueState) {
            // Selected passes white, but setupBlueberryTextOption skips tinting when isSelected is
            // true, so the selected background keeps the drawable's own colors.
            PickerValueState.SELECTED -> setupBlueberryTextOption(textView, normalDrawable, Color.WHITE,
                isClickable = true, isSelected = true)
            PickerValueState.DISABLE -> setupDisableTextOption(textView, normalDrawable,
                ContextCompat.getColor(textView.context, R.color.violet_picker_text_background_color), false)
            PickerValueState.UNSELECTED -> setupBlueberryTextOption(textView, normalDrawable,
                ContextCompat.getColor(textView.context, R.color.violet_picker_text_background_color),
                isClickable = true, isSelected = false)
        }
    }

    /**
     * Produces the disabled look. The only caller passes false for isClickable, so the cell stops
     * taking taps.
     */
    private fun setupDisableTextOption(textView: TextView, drawable: Drawable, drawableColor: Int,
            isClickable: Boolean) {
        drawable.colorizeDrawable(drawableColor)
        textView.background = drawable
        textView.setTextColor(Color.BLACK)
        textView.isClickable = isClickable
        // Strike-through is OR-ed into the existing flags. setupBlueberryTextOption clears it
        // again.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun setupBlueberryTextOption(textView: TextView, drawable: Drawable, drawableColor: Int,
            isClickable: Boolean, isSelected: Boolean) {
        // Tinting only unselected drawables is what lets the selected background keep its own
        // colors.
        if (!isSelected) {
            drawable.colorizeDrawable(drawableColor)
        }
        textView.background = drawable
        textView.setTextColor(Color.BLACK)
        textView.isClickable = isClickable
        // Clearing the bit with and inv() removes a strike-through left by an earlier
        // setupDisableTextOption call on the same view and keeps all other paint flags.
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    override fun setupColorValueState(pickerValueState: PickerValueState, imageView: ImageView,
            color: String, brandColor: Int, rootView: View?) {
        val context = imageView.context
        val colorNormalDrawable = getColorNormalDrawable(context)
        val colorNormalWhiteDrawable = getColorNormalWhiteDrawable(context)
        val colorDisableWhiteDrawable = getColorDisableWhiteDrawable(context)
        val colorSelectedWhiteDrawable = getColorSelectedWhiteDrawable(context)
        val colorSelectedDrawable = getColorSelectedColorDrawable(context)
        // The white check must run first. For "#ffffff" it has already set the view, and returning
        // here keeps the state switch below from overwriting it.
        if (setWhiteColorIfNeed(imageView, colorSelectedWhiteDrawable, colorNormalWhiteDrawable,
                colorDisableWhiteDrawable, pickerValueState, color)) {
            return
        }

        when (pickerValueState) {
            PickerValueState.SELECTED -> setupOptionColor(imageView, color, colorSelectedDrawable, true)
            PickerValueState.DISABLE -> {
                // Drawable alpha runs from 0 to 255, so 20 leaves the disabled swatch at about 8%
                // opacity.
                colorNormalDrawable.alpha = 20
                setupOptionColor(imageView, color, colorNormalDrawable, false)
            }
            PickerValueState.UNSELECTED ->
                setupOptionColor(imageView, color, colorNormalDrawable, true)
        }
    }

    override fun setWhiteColorIfNeed(imageView: ImageView, selectedWhiteCircularDrawable: Drawable,
            normalWhiteCircularDrawable: Drawable, disableWhiteCircularDrawable: Drawable,
            pickerValueState: PickerValueState, color: String, brandColor: Int, rootView: View?): Boolean {
        // This is an exact, case-sensitive string match. "#ffffff" takes the white path, while
        // "#FFFFFF" or "#fff" return false and are drawn as an ordinary color.
        if (color == "#ffffff") {
            when (pickerValueState) {
                PickerValueState.SELECTED -> setupWhiteColor(imageView, selectedWhiteCircularDrawable, true)
                PickerValueState.DISABLE -> setupWhiteColor(imageView, disableWhiteCircularDrawable, false)
                PickerValueState.UNSELECTED -> setupWhiteColor(imageView, normalWhiteCircularDrawable, true)
            }
            return true
        } else {
            return false
        }
    }
}
