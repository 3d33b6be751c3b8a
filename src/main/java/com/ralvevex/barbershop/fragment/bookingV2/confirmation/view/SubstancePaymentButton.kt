/*
 * A toggleable text button with two looks. Selected shows the gradient outline and bold gradient
 * text; unselected shows a gray outline and plain black text. The private state enum, not the
 * view's isSelected flag, decides what toggle switches to.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ButtonSubstancePaymentBinding
import com.ralvevex.barbershop.util.extension.android.setStrokeGradient
import com.ralvevex.barbershop.util.extension.android.setTextGradient

class SubstancePaymentButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private enum class State {
        SELECTED,
        UNSELECTED
    }

    private val binding = ButtonSubstancePaymentBinding.bind((inflate(context,
        R.layout.button_substance_payment, this)))
    /**
     * Each state method sets this. Because it has no initializer, init must also assign it
     * explicitly.
     */
    private var state: State

    var unselectedText = intArrayOf(Color.BLACK, Color.BLACK)
    var unselectedGradient = intArrayOf(Color.GRAY, Color.GRAY)
    /**
     * Empty until a caller assigns it; setSelectedState passes whatever it holds to both the
     * outline and the text.
     */
    var gradient = intArrayOf()

    init {
        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.SubstancePaymentButton)
        binding.textView.text = attr.getString(0)
        attr.recycle()
        setUnselectedState()
        state = State.UNSELECTED
    }

    fun toggle() {
        when (state) {
            State.SELECTED -> setUnselectedState()
            State.UNSELECTED -> setSelectedState()
        }
    }

    fun setSelectedState() {
        state = State.SELECTED
        setStrokeGradient(gradient, 1, 4)
        binding.textView.setTextGradient(*gradient)
        binding.textView.setTypeface(Typeface.DEFAULT_BOLD)
    }

    fun setUnselectedState() {
        state = State.UNSELECTED
        setStrokeGradient(unselectedGradient, 1, 4)
        // Removing the paint's shader lets the black text color show instead of any gradient left
        // over from selection.
        binding.textView.paint.shader = null
        binding.textView.setTypeface(Typeface.DEFAULT)
        binding.textView.setTextColor(Color.BLACK)
    }

    fun setText(text: String) {
        binding.textView.text = text
    }
}
