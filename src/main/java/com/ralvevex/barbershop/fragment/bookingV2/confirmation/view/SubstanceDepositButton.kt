/*
 * A selectable button that shows a label and a deposit amount. When selected it draws a colored
 * gradient outline and label; otherwise both are gray. The label and the first value come from XML
 * attributes, and setValue later replaces the value with a price whose whole part is large and
 * fraction small. setSelected reads colorGradient only when it runs, so setGradient must come
 * first.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BtnSubstanceDepositBinding
import com.ralvevex.barbershop.util.extension.android.setStrokeGradient
import com.ralvevex.barbershop.util.extension.android.setTextGradient

class SubstanceDepositButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding =
        BtnSubstanceDepositBinding.bind(inflate(context, R.layout.btn_substance_deposit, this))

    private val bigTextSpan: TextAppearanceSpan
    private val smallTextSpan: TextAppearanceSpan

    private val defaultGradient = intArrayOf(Color.GRAY, Color.GRAY)
    private var colorGradient = defaultGradient
    private var labelText: String? = null
    private var valueText: String? = null

    init {
        bigTextSpan =
            TextAppearanceSpan(context, R.style.TextAppearance_AppTheme_Booking_Price)
        smallTextSpan =
            TextAppearanceSpan(context, R.style.TextAppearance_AppTheme_Booking_Price_Small)
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.SubstanceDepositButton
        ).apply {
            // Indexes 0 and 1 follow the attribute order in the SubstanceDepositButton styleable;
            // a missing attribute gives null.
            labelText = getString(0)
            valueText = getString(1)
        }.recycle()
        binding.tvValue.text = valueText
        binding.tvLabel.text = labelText
        // Every new button starts unselected, with a dark gray label and a gray outline.
        setUnselected()
    }

    private fun setTextGradient(gradient: IntArray) {
        binding.tvLabel.setTextGradient(*gradient)
    }

    fun getValueText() = valueText

    /**
     * Only stores the string that getValueText returns; the text shown in tvValue is not changed
     * here.
     */
    fun setValueText(depositValue: String?) {
        valueText = depositValue
    }

    fun toggle() {
        if (isSelected) {
            setUnselected()
        } else {
            setSelected()
        }
    }

    fun setSelected() {
        isSelected = true
        setTextGradient(colorGradient)
        // Passes 2 where setUnselected passes 1, so the selected outline is drawn differently from
        // the unselected one.
        setStrokeGradient(colorGradient, 2, 4)
    }

    fun setUnselected() {
        isSelected = false
        setTextGradient(intArrayOf(Color.DKGRAY, Color.DKGRAY))
        setStrokeGradient(defaultGradient, 1, 4)
    }

    fun setGradient(gradient: IntArray) {
        colorGradient = gradient
    }

    fun setValue(value: Double) {
        val valueStr = context.getString(R.string.dollar_price, value.toFloat())
        // Everything before the first '.' is large and the rest is small: for a formatted
        // "$12.50", atIndex is 3, so "$12" is large and ".50" small. With no '.', atIndex equals
        // the length and the small span is empty.
        val atIndex = valueStr.substringBefore('.').length
        val spannableString = SpannableString(valueStr)
        spannableString.apply {
            setSpan(bigTextSpan, 0, atIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(smallTextSpan, atIndex, valueStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.tvValue.text = spannableString
    }
}
