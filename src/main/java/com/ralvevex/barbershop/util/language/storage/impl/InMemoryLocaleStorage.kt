/*
 * Keeps the chosen locale only in a field of this object, starting from the JVM default locale
 * read at construction, so nothing outlives the instance.
 */
package com.ralvevex.barbershop.util.language.storage.impl

import com.ralvevex.barbershop.util.language.storage.LocaleStorage
import java.util.Locale

class InMemoryLocaleStorage : LocaleStorage {

    private var locale: Locale = Locale.getDefault()

    override fun saveLocale(locale: Locale) {
        this.locale = locale
    }

    override fun getLocale(): Locale {
        return locale
    }

}
