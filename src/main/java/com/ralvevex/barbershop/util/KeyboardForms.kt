package com.ralvevex.barbershop.util

import android.app.Activity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard

/**
 * Form of the keyboard helper for callers holding the activity rather than the fragment.
 */
fun hideKeyboard(activity: Activity?) {
    activity?.hideKeyboard()
}
