package com.ralvevex.barbershop.util.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * Empty bodies for all three callbacks, so subclasses override only the events they need.
 */
open class SimpleTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // empty
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // empty
    }

    override fun afterTextChanged(s: Editable) {
        // empty
    }
}
