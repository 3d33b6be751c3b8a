/*
 * Checks that the confirmation field holds exactly the same text as the password field, and
 * reports a mismatch on the password's layout or, without a layout, as a toast.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.EditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

class ConfirmPasswordValidator(private val passwordLayout: TextInputLayout?, private val passwordEdit: EditText,
                               private val confirmPasswordEdit: EditText) : BaseValidator {

    private val resources = passwordEdit.resources

    override fun isValid(): Boolean {
        // The comparison is exact and untrimmed, so "abc" and "abc " count as different.
        return if (!passwordEdit.text.toString().equals(confirmPasswordEdit.text.toString())) {
            if (passwordLayout != null) {
                passwordLayout.error = resources.getString(R.string.WRONG_PASSWORD_CONFIRM_VALIDATION)
            } else {
                showErrorToast(passwordEdit.context, R.string.WRONG_PASSWORD_CONFIRM_VALIDATION)
            }
            // Focus goes to the confirmation field, not the password field that carries the error
            // text.
            confirmPasswordEdit.requestFocus()
            false
        } else {
            // Clears a mismatch error left by an earlier call once both fields agree again.
            passwordLayout?.error = null
            true
        }
    }
}
