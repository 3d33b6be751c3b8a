/*
 * Fails when an edit field is blank after trimming, and shows the caller's message on the layout
 * or as a toast.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.EditText
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

/**
 * editLayout has a default but comes first, so Kotlin callers must name the later arguments to
 * omit it.
 */
class EmptyEditTextValidator(private val editLayout: TextInputLayout? = null,
                             private val editText: EditText, private val errorMsgId: Int) : BaseValidator {

    override fun isValid(): Boolean {
        // A field holding only spaces counts as empty here.
        return if (editText.trimmedText().isEmpty()) {
            if (editLayout != null) {
                editLayout.error = editLayout.resources.getString(errorMsgId)
            } else showErrorToast(editText.context, errorMsgId)
            editText.requestFocus()
            false
        } else {
            // Clears an error left by an earlier failed check.
            editLayout?.error = null
            true
        }
    }
}
