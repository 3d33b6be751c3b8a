package com.ralvevex.barbershop.component.stat

import android.content.SharedPreferences
import com.ralvevex.barbershop.Configuration

/**
 * Counters behind the share and rate prompts. The share prompt is due once the time spent in the
 * app reaches the threshold; the rate prompt once enough prompting events were counted.
 */
class MarketingPopupConfig(private val sharedPreferences: SharedPreferences) {

    val isShared: Boolean
        get() = sharedPreferences.getBoolean(IS_SHARED_PREF, false)

    val isRated: Boolean
        get() = sharedPreferences.getBoolean(IS_RATED_PREF, false)

    val isSessionForShareExpired: Boolean
        get() = tillShareSessionDuration() >= shareTimeThreshold()

    val isCounterForRateReached: Boolean
        get() = sharedPreferences.getInt(TILL_RATE_COUNTER_PREF, 0) >= Configuration.DEFAULT_RATE_COUNTER_THRESHOLD

    fun setIsSharedTrue() = sharedPreferences.edit().putBoolean(IS_SHARED_PREF, true).apply()

    fun setIsRatedTrue() = sharedPreferences.edit().putBoolean(IS_RATED_PREF, true).apply()

    fun tillShareSessionDuration(): Long = sharedPreferences.getLong(TILL_SHARE_DURATION_PREF, 0L)

    fun increaseTillShareDuration(duration: Long) =
        sharedPreferences.edit().putLong(TILL_SHARE_DURATION_PREF, tillShareSessionDuration() + duration).apply()

    fun doubleShareTimeThreshold() =
        sharedPreferences.edit().putLong(SHARE_TIME_THRESHOLD_PREF, shareTimeThreshold() * 2).apply()

    fun incrementTillRateCounter() =
        sharedPreferences.edit()
            .putInt(TILL_RATE_COUNTER_PREF, sharedPreferences.getInt(TILL_RATE_COUNTER_PREF, 0) + 1)
            .apply()

    fun clearTillRateCounter() = sharedPreferences.edit().remove(TILL_RATE_COUNTER_PREF).apply()

    private fun shareTimeThreshold(): Long =
        sharedPreferences.getLong(SHARE_TIME_THRESHOLD_PREF, Configuration.DEFAULT_SHARE_TIME_THRESHOLD)

    companion object {
        private const val IS_SHARED_PREF = "MARKETING_IS_SHARED_PREF"
        private const val IS_RATED_PREF = "MARKETING_IS_RATED_PREF"
        private const val TILL_SHARE_DURATION_PREF = "MARKETING_TILL_SHARE_DURATION_PREF"
        private const val SHARE_TIME_THRESHOLD_PREF = "MARKETING_SHARE_TIME_THRESHOLD_PREF"
        private const val TILL_RATE_COUNTER_PREF = "MARKETING_TILL_RATE_COUNTER_PREF"
    }
}
