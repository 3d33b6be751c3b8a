/*
 * Treats position 0 of the spinner as "nothing selected", showing an error toast and focusing the
 * spinner in that case.
 */
package com.ralvevex.barbershop.util.validation

import androidx.appcompat.widget.AppCompatSpinner
import com.ralvevex.barbershop.util.toast.showErrorToast

class NothingSelectedSpinnerValidator(private val spinner: AppCompatSpinner,
                                      private val errorMsgId: Int) : BaseValidator {

    override fun isValid(): Boolean {
        // The first entry is assumed to be a placeholder, so a real choice at position 0 would
        // also fail.
        return if (spinner.selectedItemPosition == 0) {
            showErrorToast(spinner.context, errorMsgId)
            spinner.requestFocus()
            false
        } else {
            true
        }
    }
}
