/*
 * Fragment extensions that hide or show the soft keyboard through the InputMethodManager of the
 * fragment's lifecycleActivity, plus a View extension that reports keyboard visibility from window
 * insets.
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Yields null when the fragment, its activity or the service is absent; hides only while the
 * manager reports active, using the fragment view's window token.
 */
fun Fragment?.hideKeyboard(): Unit? =
    (this?.lifecycleActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.let {
        if (it.isActive) {
            it.hideSoftInputFromWindow(this?.view?.windowToken, 0)
        }
    }

/**
 * toggleSoftInput flips the keyboard's current state with implicit flags rather than always
 * forcing it open.
 */
fun Fragment?.showKeyboard() {
    (this?.lifecycleActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
        InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun View.imeVisibilityListener(onVisibilityChanged: (isVisible: Boolean) -> Unit) {
    // Replaces any earlier insets listener on this view; insets are returned unchanged after the
    // callback.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        onVisibilityChanged(insets.isVisible(WindowInsetsCompat.Type.ime()))
        insets
    }
}
