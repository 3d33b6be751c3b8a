/*
 * Shows Android toasts from either a plain string or a string resource, and sends error messages
 * through one helper that falls back to a generic resource string. The resource overload resolves
 * the text and hands it to the String overload, which checks the duration before showing anything.
 * showErrorToast picks one of these two paths depending on which argument it was given.
 */
package com.ralvevex.barbershop.util.toast

import android.content.Context
import android.widget.Toast
import com.ralvevex.barbershop.R

@JvmOverloads
fun showToast(context: Context, message: String, toastType: ToastType, length: Int = Toast.LENGTH_SHORT) {
    // Only the two platform constants are accepted; a raw duration such as 3000 throws before any
    // toast is built.
    if (length != Toast.LENGTH_SHORT && length != Toast.LENGTH_LONG) {
        throw IllegalArgumentException("Toast length not support")
    }
    when (toastType) {
        ToastType.ERROR -> Toast.makeText(context, message, length).show()
        ToastType.SUCCESS -> Toast.makeText(context, message, length).show()
        ToastType.INFO -> Toast.makeText(context, message, length).show()
        ToastType.SIMPLE -> Toast.makeText(context, message, length).show()

        else -> {}
    }
}

@JvmOverloads
fun showToast(context: Context, messageId: Int, toastType: ToastType, length: Int = Toast.LENGTH_SHORT) {
    // Resolving here means an unknown resource id fails in getString before the length check runs.
    val message = context.getString(messageId)
    showToast(context, message, toastType, length)
}

/**
 * errorId takes priority: when both arguments are passed, errorMsg is ignored.
 */
@JvmOverloads
fun showErrorToast(context: Context, errorId: Int? = null, errorMsg: String? = null) {
    if (errorId != null) {
        showToast(context, errorId, ToastType.ERROR)
    } else {
        val msg = errorMsg ?: context.getString(R.string.ERROR_AN_INTERNAL_SERVER_ERROR)
        // The check runs on the final text, so it also applies to a message passed in as errorMsg.
        if (msg != "ERROR_APPLICATION_IS_STOPPED") { // this error code is never shown to the user
            showToast(context, msg, ToastType.ERROR)
        }
    }
}
