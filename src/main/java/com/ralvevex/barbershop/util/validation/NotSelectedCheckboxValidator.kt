/*
 * Requires a checkbox to be ticked, showing or hiding a separate TextView that carries the error
 * message.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.CheckBox
import android.widget.TextView
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

class NotSelectedCheckboxValidator(private val cb: CheckBox, private val tvWithErrorMsg: TextView,
                                   private val errorMsgId: Int
) : BaseValidator {

    override fun isValid(): Boolean {
        return if (!cb.isChecked) {
            tvWithErrorMsg.visible()
            // The text is set on every failure, so a shared TextView always shows this validator's
            // message.
            tvWithErrorMsg.text = tvWithErrorMsg.resources.getString(errorMsgId)
            cb.requestFocus()
            false
        } else {
            // Hides a message left visible by an earlier failed check.
            tvWithErrorMsg.gone()
            true
        }
    }
}
