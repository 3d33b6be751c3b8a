/*
 * Reads app settings from the manifest's meta-data through a cached ApplicationInfo. getInstance
 * loads that info and returns the object, so calls can chain, as in
 * MetaDataHelper.getInstance(ctx).getFirebaseAppId(). Each getter falls back to a built-in default
 * when the entry is missing or unusable.
 */
package com.ralvevex.barbershop

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.ralvevex.barbershop.util.extension.isValid

object MetaDataHelper {

    private const val DEFAULT_APP_ID = 5418
    private const val DEFAULT_FIREBASE_APP_ID = "YOUR_FIREBASE_APP_ID"
    private const val DEFAULT_WEB_API_KEY = "YOUR_WEB_API_KEY"
    /**
     * Stays null until getInstance runs; every getter checks this first.
     */
    private var appInfo: ApplicationInfo? = null

    /**
     * Each call reloads the info from PackageManager, replacing any earlier value.
     */
    fun getInstance(appContext: Context) = apply {
        appInfo = appContext.packageManager
                .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
    }

    /**
     * The not-initialized throw sits outside the try, so it is not turned into the default.
     */
    fun getAppId(): Int {
        val applicationInfo = appInfo
                ?: throw IllegalStateException("ApplicationInfo has not been initialized")

        return try {
            // substringAfter returns the whole string when ".app" is absent. For example,
            // "x.app12" yields 12, while a missing entry gives "", toInt throws, and the catch
            // returns DEFAULT_APP_ID.
            val appIdSubstring = applicationInfo.metaData
                    ?.getString("com.ralvevex.APP_ID")
                    .orEmpty()
                    .substringAfter(".app")
            val appId = appIdSubstring.toInt()
            if (appId == 0) DEFAULT_APP_ID else appId
        } catch (ex: Exception) {
            DEFAULT_APP_ID
        }
    }

    fun getFirebaseAppId(): String {
        val applicationInfo = appInfo
                ?: throw IllegalStateException("ApplicationInfo has not been initialized")

        val firebaseAppId = applicationInfo.metaData?.getString("com.ralvevex.FIREBASE_APP_ID")
        // The extra null check lets the else branch return firebaseAppId as a non-null String.
        return if (firebaseAppId.isValid().not() || firebaseAppId == null) {
            DEFAULT_FIREBASE_APP_ID
        } else firebaseAppId
    }

    fun getWebApiKey(): String {
        val applicationInfo = appInfo
                ?: throw IllegalStateException("ApplicationInfo has not been initialized")

        val firebaseWebApiKey = applicationInfo.metaData?.getString("com.ralvevex.WEB_API_KEY")
        // Same fallback rule as the Firebase app id: if isValid is false or the value is null, the
        // default key is used.
        return if (firebaseWebApiKey.isValid().not() || firebaseWebApiKey == null) {
            DEFAULT_WEB_API_KEY
        } else firebaseWebApiKey
    }

}
