package com.ralvevex.barbershop.util.language.changing

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.ralvevex.barbershop.util.language.storage.LocaleStorage
import com.ralvevex.barbershop.util.language.storage.callbacks.ApplicationCallbacks
import com.ralvevex.barbershop.util.language.storage.impl.PreferenceLocaleStorage
import java.util.Locale

/**
 * Applies the stored app locale to the resources of the application and of the contexts handed
 * in, and keeps it applied after configuration changes.
 */
class LocaleChanger private constructor(
        private val application: Application,
        private val localeStorage: LocaleStorage
) {

    companion object {

        @Volatile
        private var instance: LocaleChanger? = null

        /**
         * Run once from Application.onCreate, before anything reads getInstance.
         */
        @JvmStatic
        fun init(application: Application) {
            val changer = LocaleChanger(application, PreferenceLocaleStorage(application))
            instance = changer
            changer.setLocaleInternal(application)
            application.registerComponentCallbacks(ApplicationCallbacks(application, changer))
        }

        @JvmStatic
        fun getInstance(): LocaleChanger =
                instance ?: throw IllegalStateException("LocaleChanger.init has not been called")
    }

    /**
     * Stores the locale and applies it to the application and to this context, e.g. the activity
     * on screen.
     */
    fun setLocale(context: Context, locale: Locale) {
        localeStorage.saveLocale(locale)
        setLocaleInternal(application)
        if (context !== application) setLocaleInternal(context)
    }

    /**
     * Makes the stored locale the default one and the one of the context's resources.
     */
    @Suppress("DEPRECATION")
    fun setLocaleInternal(context: Context) {
        val locale = localeStorage.getLocale()
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        if (configuration.locale == locale) return
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
