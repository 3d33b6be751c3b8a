/*
 * Fails when a TextView has no text, showing the error on the view itself.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.TextView

class EmptyTextViewValidator(private val tv: TextView, private val errorMsgId: Int) : BaseValidator {

    /**
     * lazy resolves the string only on the first failure and reuses it afterwards.
     */
    private val errorMsgString: String by lazy {
        tv.resources.getString(errorMsgId)
    }

    override fun isValid(): Boolean {
        // This text is not trimmed, so whitespace counts as content.
        if (tv.text.isEmpty()) {
            tv.error = errorMsgString
            tv.requestFocus()
            return false
        }
        return true
    }
}
