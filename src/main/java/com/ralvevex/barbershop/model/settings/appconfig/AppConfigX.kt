/*
 * Presence checks: each returns true only when that optional section was set.
 */
package com.ralvevex.barbershop.model.settings.appconfig

fun AppConfig.isBrandValid(): Boolean {
    return brand != null
}

fun AppConfig.isSettingsValid(): Boolean {
    return settings != null
}
