package com.ralvevex.barbershop.util.toast

import android.content.Context
import android.widget.Toast

/**
 * Receiver forms of the toast helpers, for callers that hold a context.
 */
@JvmName("showToastOf")
fun Context.showToast(message: String, toastType: ToastType, length: Int = Toast.LENGTH_SHORT) =
        showToast(this, message, toastType, length)

@JvmName("showToastOf")
fun Context.showToast(messageId: Int, toastType: ToastType, length: Int = Toast.LENGTH_SHORT) =
        showToast(this, messageId, toastType, length)

@JvmName("showErrorToastOf")
fun Context.showErrorToast(errorId: Int? = null, errorMsg: String? = null) =
        showErrorToast(this, errorId, errorMsg)
