/*
 * Swaps the edit text's background to an error drawable while an error is shown, and restores the
 * first-seen background when the error is cleared. The original is captured on the first setError
 * call, so an edit text must be attached by then. Color filters on the background are cleared
 * after an error is set and on every drawable state change.
 */
package com.ralvevex.barbershop.view.substance

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.google.android.material.textfield.TextInputLayout

class SubstanceValidationTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TextInputLayout(context, attrs, defStyleAttr) {

    private val errorBackground = ContextCompat.getDrawable(context, R.drawable.background_validation_error_field_substance)
    private var defaultBackground: Drawable? = null

    override fun setError(error: CharSequence?) {
        // Captured once only, so a later call cannot save the error drawable as the default. For
        // example, setError("x") saves the normal background and shows the error one, and
        // setError(null) puts the saved one back.
        if (defaultBackground == null) {
            defaultBackground = editText?.background
        }
        super.setError(error)
        if (error != null) {
            // Clearing the filter after super.setError keeps any tint that the base class applies
            // from coloring the field's background.
            editText?.background?.clearColorFilter()
        }

        // Only null restores the default, so an empty error string still shows the error
        // background.
        updateBackgroundDrawable(error == null)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        updateBackgroundColorFilter()
    }

    private fun updateBackgroundColorFilter() {
        val background = editText?.background ?: return
        // Runs after every state change, so a filter applied by any state update never stays on
        // the background.
        if (background.colorFilter != null) {
            background.clearColorFilter()
        }
    }

    private fun updateBackgroundDrawable(isErrorMsgNull: Boolean) {
        editText?.background = if (isErrorMsgNull) {
            defaultBackground
        } else {
            errorBackground
        }
    }
}
