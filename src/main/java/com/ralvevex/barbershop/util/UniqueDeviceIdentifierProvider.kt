package com.ralvevex.barbershop.util

import android.content.Context
import java.util.UUID

private const val DEVICE_ID_PREFS_NAME = "device_identifier"
private const val DEVICE_ID_KEY = "device_id"

/**
 * A random id made on the first call and kept in the app's preferences, so it stays the same
 * until the app data is cleared.
 */
@Synchronized
fun getDeviceId(context: Context): String {
    val preferences = context.applicationContext.getSharedPreferences(DEVICE_ID_PREFS_NAME, Context.MODE_PRIVATE)
    preferences.getString(DEVICE_ID_KEY, null)?.let { return it }
    val deviceId = UUID.randomUUID().toString()
    preferences.edit().putString(DEVICE_ID_KEY, deviceId).apply()
    return deviceId
}

@JvmName("getDeviceIdOf")
fun Context.getDeviceId(): String = getDeviceId(this)
