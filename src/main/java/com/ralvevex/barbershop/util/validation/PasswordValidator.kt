/*
 * Checks the password field's text with isValidPassword and reports a failure through one channel,
 * picked by which optional views were passed: the TextInputLayout error first, else the separate
 * error TextView with an optional stroke recolor, else a toast. A pass clears the error state of
 * that same channel.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

/**
 * Both stroke colors default to 0, which the code treats as unset, so the stroke is recolored only
 * when neither color is 0.
 */
class PasswordValidator @JvmOverloads constructor(private val passwordEdit: EditText,
                        private val passwordLayout: TextInputLayout? = null,
                        private val passwordErrorView: TextView? = null,
                        @ColorInt private val defaultStrokeColor: Int = 0,
                        @ColorInt private val errorStrokeColor: Int = 0) : BaseValidator {

    override fun isValid(): Boolean {
        if (!isValidPassword(passwordEdit.text.toString())) {
            if (passwordLayout != null) {
                passwordLayout.error = passwordLayout.resources.getString(R.string.WRONG_PASSWORD_VALIDATION)
            } else if (passwordErrorView != null) {
                passwordErrorView.visible()
                passwordErrorView.text = passwordErrorView.resources.getString(R.string.WRONG_PASSWORD_VALIDATION)
                // Recoloring is also skipped when the field has no background.
                if (passwordEdit.background != null && defaultStrokeColor != 0 && errorStrokeColor != 0) {
                    passwordEdit.colorizeBackgroundStroke(errorStrokeColor)
                }
            } else {
                // The toast is used only when neither error view exists, so the pass branch has
                // nothing to clear for this case.
                showErrorToast(passwordEdit.context, R.string.WRONG_PASSWORD_VALIDATION)
            }

            // Focus moves to the field so the user lands on the rejected input.
            passwordEdit.requestFocus()
            return false
        } else {
            if (passwordLayout != null) {
                passwordLayout.error = null
            } else if (passwordErrorView != null) {
                passwordErrorView.gone()
                if (passwordEdit.background != null && defaultStrokeColor != 0 && errorStrokeColor != 0) {
                    passwordEdit.colorizeBackgroundStroke(defaultStrokeColor)
                }
            }
        }

        return true
    }
}
