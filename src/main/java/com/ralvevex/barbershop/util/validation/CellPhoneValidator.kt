/*
 * Validates a phone field with isValidCellPhone on the trimmed text, and shows the error either on
 * the wrapping layout or as a toast when no layout is given.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.EditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

class CellPhoneValidator(private val phoneLayout: TextInputLayout?, private val phoneEdit: EditText) : BaseValidator {

    /**
     * Resolved once at construction, since the same message is reused on every failed check.
     */
    private val errorMsg = phoneEdit.resources.getString(R.string.WRONG_PHONE_NUMBER_VALIDATION)

    override fun isValid(): Boolean {
        // Trimming first means surrounding spaces never count against the number.
        return if (!isValidCellPhone(phoneEdit.trimmedText())) {
            if (phoneLayout != null) {
                phoneLayout.error = errorMsg
            } else {
                showErrorToast(phoneEdit.context, R.string.WRONG_PHONE_NUMBER_VALIDATION)
            }
            // Focus moves to the field in both failure branches, including the toast one.
            phoneEdit.requestFocus()
            false
        } else {
            // Clearing the error on success removes a message left by an earlier failed check.
            phoneLayout?.error = null
            true
        }
    }
}
