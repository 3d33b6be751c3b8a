/*
 * Persists one locale in private SharedPreferences as a single JSON string holding its language,
 * country and variant, and rebuilds a Locale from it on read. getLocale returns the constructor's
 * default locale when nothing is stored or the stored string is blank. Saving uses apply, so the
 * file is written asynchronously while reads through the same preferences see the new value at
 * once.
 */
package com.ralvevex.barbershop.util.language.storage.impl

import android.content.Context
import android.content.SharedPreferences
import com.ralvevex.barbershop.util.language.storage.LocaleStorage
import org.json.JSONObject
import java.util.Locale

class PreferenceLocaleStorage @JvmOverloads constructor(
        context: Context,
        private val defaultLocale: Locale = Locale.getDefault(),
        localePrefName: String = PREFERENCES_NAME
) : LocaleStorage {

    companion object {
        private const val PREFERENCES_NAME = "geek_apps.locale_preferences"
        private const val LANGUAGE_OBJECT_KEY = "language_json_object_key"
        private const val LANGUAGE_KEY = "language_key"
        private const val COUNTRY_KEY = "country_key"
        private const val VARIANT_KEY = "variant_key"
    }

    /**
     * Opened on first use, so constructing the storage does not touch the preference file.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(localePrefName, Context.MODE_PRIVATE)
    }

    override fun saveLocale(locale: Locale) {
        val jsonObject = JSONObject().apply {
            put(LANGUAGE_KEY, locale.language)
            put(COUNTRY_KEY, locale.country)
            put(VARIANT_KEY, locale.variant)
        }

        preferences.edit()
                .putString(LANGUAGE_OBJECT_KEY, jsonObject.toString())
                .apply()
    }

    override fun getLocale(): Locale {
        val jsonLanguageObject = preferences.getString(LANGUAGE_OBJECT_KEY, null)
        return if (jsonLanguageObject.isNullOrBlank()) {
            defaultLocale
        } else {
            // JSONObject throws JSONException if the stored text is malformed, and each getString
            // throws if its key is absent.
            val json = JSONObject(preferences.getString(LANGUAGE_OBJECT_KEY, null)!!)
            val language = json.getString(LANGUAGE_KEY)
            val country = json.getString(COUNTRY_KEY)
            val variant = json.getString(VARIANT_KEY)

            Locale(language, country, variant)
        }
    }

}
