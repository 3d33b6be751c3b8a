/*
 * Shows or hides the soft keyboard for an EditText through the input method service reached via
 * activity, and reads its trimmed text.
 */
@file:JvmName("EditTextKt")

package com.ralvevex.barbershop.util.extension.android

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.showKeyboard() {
    val inputMethodManager = this.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is only a request; the system may ignore it, especially if the view lacks
    // focus.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.hideKeyboard() {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.trimmedText() = text.toString().trim()
