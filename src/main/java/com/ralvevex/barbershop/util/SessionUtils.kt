package com.ralvevex.barbershop.util

import android.content.Context
import android.webkit.CookieManager

/**
 * Drops every cookie the web views stored, such as a social or payment login, and writes the empty
 * store to disk.
 */
fun Context.clearCookies() {
    CookieManager.getInstance().apply {
        removeAllCookies(null)
        flush()
    }
}
