/*
 * Fails when the spinner sits on the position the caller marks as "nothing selected", showing an
 * info toast and focusing the spinner.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.Spinner
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast

class CountrySpinnerValidator(private val countrySpinner: Spinner, private val nothingSelectedId: Int) : BaseValidator {

    override fun isValid(): Boolean {
        // nothingSelectedId is compared with the selected position, so it must be a position
        // index.
        if (countrySpinner.selectedItemPosition == nothingSelectedId) {
            showToast(countrySpinner.context, R.string.SELECT_YOUR_COUNTRY, ToastType.INFO)
            countrySpinner.requestFocus()
            return false
        }
        return true
    }
}
