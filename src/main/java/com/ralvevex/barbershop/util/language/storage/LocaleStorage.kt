package com.ralvevex.barbershop.util.language.storage

import java.util.Locale

/**
 * Keeps the locale the user chose for the app.
 */
interface LocaleStorage {
    fun saveLocale(locale: Locale)

    fun getLocale(): Locale
}
