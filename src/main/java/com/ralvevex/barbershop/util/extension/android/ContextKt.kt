/*
 * Context helpers for connectivity, short toasts, a foreground check, permission checks and an
 * unchecked cast; each works on its own.
 */
package com.ralvevex.barbershop.util.extension.android

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

@Suppress("UNUSED")
fun Context.isNetworkAvailable() : Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When there is no active network, activeNetworkInfo is null and the result is false.
    return cm.activeNetworkInfo?.isConnected ?: false
}

@Suppress("UNUSED")
fun Context.toast(@StringRes messageId: Int) {
    Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT).show()
}

fun Context.inForeground(): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appProcesses = am.runningAppProcesses
    appProcesses.forEach {
        // contains rather than equality also matches the app's extra processes whose names start
        // with the package name.
        if (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            && it.processName.contains(packageName)) return true
    }
    return false
}

/**
 * Returns true for an empty argument list, and stops at the first permission that is not granted.
 */
fun Context.checkPermissions(vararg permissions: String) = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

@Suppress("UNCHECKED_CAST")
fun <T> Context.castActivity(castType: Class<T>): T {
    return this as T
}
