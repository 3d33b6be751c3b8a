package com.ralvevex.barbershop.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * ISO codes of all countries mapped to their names in the current language, ordered by name.
 */
fun getCountries(): Map<String, String> =
        Locale.getISOCountries()
                .associateWith { code -> Locale("", code).displayCountry }
                .toList()
                .sortedBy { (_, name) -> name }
                .toMap()

/**
 * The name of the country with this ISO code, case ignored; text that is no code, such as a name
 * typed earlier, comes back as it is.
 */
fun getCountryName(country: String?): String? {
    if (country.isNullOrBlank()) return country
    return getCountries()[country.trim().uppercase(Locale.ROOT)] ?: country
}

@JvmName("getCountryNameOf")
fun String?.getCountryName(): String? = getCountryName(this)

/**
 * The ISO code of the SIM's country, else of the network's, else of the device locale.
 */
fun Context.getUserCountry(): String? {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val fromTelephony = listOf(telephonyManager?.simCountryIso, telephonyManager?.networkCountryIso)
            .firstOrNull { !it.isNullOrBlank() }
    val code = fromTelephony ?: Locale.getDefault().country
    return code.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT)
}
