/*
 * Counter widget with buttons that raise or lower a count held between 0 and maxNumber. init
 * inflates the layout through initView, wires the buttons and syncs the display. Every assignment
 * to counter or maxNumber is validated and then redraws the number and the decrement button's
 * clickability. Each click changes the count by one and reports the step to onCounterChange, which
 * must be assigned before the first click.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast

open class PositiveNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val incrementBtn: ImageView by view(R.id.increase_button)
    private val decrementBtn: ImageView by view(R.id.decrease_button)
    private val counterTv: TextView by view(R.id.counter)

    /**
     * Receives +1 or -1 after counter has already changed; a click before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCounterChange: (diff: Int) -> Unit
    /**
     * Message to inform user if counter was reached [maxNumber] value.
     * If not set, no error messages will be shown.
     */
    var overflowMessage: String? = null


    /**
     * Out-of-range values throw IllegalArgumentException before the field changes, keeping
     * 0..maxNumber.
     */
    var counter:Int = 0
    set(value) {
        if (value < 0) throw IllegalArgumentException("Counter can't be negative")
        if (value > maxNumber) throw IllegalArgumentException("Value of counter can't be more than maxNumber=$maxNumber, but was $value")
        field = value

        syncUiState()
    }

    /**
     * Lowering the cap clamps the count: with counter 5, setting maxNumber to 3 makes counter 3.
     */
    var maxNumber: Int = Int.MAX_VALUE
        set(value) {
            if (value < 0) throw IllegalArgumentException("Max count should be positive, but was $value")
            field = value

            counter = Math.min(counter, value)
            syncUiState()
        }

    /**
     * The layout must be inflated before listeners and syncUiState reach the buttons, which come
     * from it.
     */
    init {
        val attrsArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.PositiveNumberPicker, 0, 0)
        initView(attrsArray, context)
        attrsArray.recycle()
        setupOnClickListeners()

        syncUiState()
    }

    /**
     * Subclasses may inflate another layout, which must still contain increase_button,
     * decrease_button and counter.
     */
    protected open fun initView(attributes: TypedArray, context: Context) {
        inflate(
            context,
            attributes.getResourceId(
                R.styleable.PositiveNumberPicker_layout,
                R.layout.content_int_counter_horizontal_circular_buttons
            ),
            this
        )
    }

    private fun setupOnClickListeners() {
        decrementBtn.setOnClickListener {
            counter--
            onCounterChange(-1)
        }

        incrementBtn.setOnClickListener {
            // At the cap the count stays the same, and a toast is shown only if overflowMessage is
            // set.
            if (maxNumber > counter) {
                counter++
                onCounterChange(1)
            } else {
                overflowMessage?.let { context.showToast(it, ToastType.INFO) }
            }
        }
    }

    private fun syncUiState() {
        // At 0 the decrement button stops taking clicks, so the counter setter is not asked to go
        // negative.
        decrementBtn.isClickable = counter > 0
        counterTv.text = counter.toString()
    }

}
