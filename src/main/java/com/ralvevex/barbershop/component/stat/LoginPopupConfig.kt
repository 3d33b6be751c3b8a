package com.ralvevex.barbershop.component.stat

import android.content.SharedPreferences

/**
 * Whether the timed login popup was already shown while the menu activity lives.
 */
class LoginPopupConfig(private val sharedPreferences: SharedPreferences) {

    var isDialogShown: Boolean
        get() = sharedPreferences.getBoolean(LOGIN_DIALOG_SHOWN_PREF, false)
        set(value) = sharedPreferences.edit().putBoolean(LOGIN_DIALOG_SHOWN_PREF, value).apply()

    val isPopupAlreadyShown: Boolean
        get() = isDialogShown

    companion object {
        private const val LOGIN_DIALOG_SHOWN_PREF = "LOGIN_DIALOG_SHOWN_PREF"
    }
}
