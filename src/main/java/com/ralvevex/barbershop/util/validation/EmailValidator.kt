/*
 * Checks an email field with isValidEmail and reports a failure in one of several ways, chosen by
 * which optional views were supplied: a TextInputLayout error, a separate error TextView with a
 * recoloured stroke, or a tint and hint on the field's own background, with a toast as the last
 * resort. On success it undoes the marks that the same path would set. A stroke colour of 0 turns
 * recolouring off, so both colours must be non-zero before any tinting happens.
 */
package com.ralvevex.barbershop.util.validation

import android.graphics.PorterDuff
import android.widget.EditText
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

class EmailValidator @JvmOverloads constructor(private val emailEdit: EditText,
                     private val emailLayout: TextInputLayout? = null,
                     private val emailErrorView: TextView? = null,
                     private val defaultStrokeColor: Int = 0,
                     private val errorStrokeColor: Int = 0
) : BaseValidator {

    private val resources = emailEdit.resources

    override fun isValid(): Boolean {
        return if (!isValidEmail(emailEdit.text.toString())) {
            // emailLayout wins over emailErrorView when both are supplied.
            if (emailLayout != null) {
                emailLayout.error = resources.getString(R.string.EMPTY_FIELD)
            } else if (emailErrorView != null) {
                emailErrorView.visible()
                emailErrorView.text = emailErrorView.resources.getString(R.string.EMPTY_FIELD)
                if (emailEdit.background != null && defaultStrokeColor != 0 && errorStrokeColor != 0)
                    emailEdit.colorizeBackgroundStroke(errorStrokeColor)
            } else {
                val editBg = emailEdit.background
                if (editBg != null && defaultStrokeColor != 0 && errorStrokeColor != 0){
                    // mutate() keeps the filter on this field's drawable instead of changing state
                    // shared with other views that use the same background.
                    editBg.mutate().setColorFilter(errorStrokeColor, PorterDuff.Mode.SRC_ATOP)
                    emailEdit.hint = emailEdit.resources.getString(R.string.EMPTY_FIELD)
                    emailEdit.setHintTextColor(errorStrokeColor)
                } else showErrorToast(emailEdit.context, R.string.EMPTY_FIELD)
            }
            // Focus moves to the field in every failure branch, including the toast one.
            emailEdit.requestFocus()
            false
        } else {
            if (emailLayout != null) {
                emailLayout.error = null
            } else if (emailErrorView != null) {
                emailErrorView.gone()
                // Without a background there is no stroke to restore, so the check reports success
                // at once.
                emailEdit.background ?: return true
                // Same rule as on failure: recolouring needs both colours to be set.
                if (defaultStrokeColor == 0 || errorStrokeColor == 0) return true
                emailEdit.colorizeBackgroundStroke(defaultStrokeColor)
            } else {
                val editBg = emailEdit.background
                if (editBg != null && defaultStrokeColor != 0 && errorStrokeColor != 0)
                    editBg.mutate().setColorFilter(defaultStrokeColor, PorterDuff.Mode.SRC_ATOP)
            }
            true
        }
    }
}
