/*
 * Calls LocaleChanger.setLocaleInternal with the held context each time the system reports a
 * configuration change, and does nothing on low-memory notices.
 */
package com.ralvevex.barbershop.util.language.storage.callbacks

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import com.ralvevex.barbershop.util.language.changing.LocaleChanger

class ApplicationCallbacks(
    private val context: Context,
    private val localeChanger: LocaleChanger
) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        localeChanger.setLocaleInternal(context)
    }

    override fun onLowMemory() {
        // empty
    }

}
