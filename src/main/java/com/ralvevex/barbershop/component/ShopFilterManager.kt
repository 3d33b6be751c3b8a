/*
 * Persists one shop filter as Gson JSON in SharedPreferences under a single fixed key, which all
 * three methods share.
 */
package com.ralvevex.barbershop.component

import android.content.SharedPreferences
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.google.gson.Gson
import javax.inject.Inject

class ShopFilterManager @Inject constructor(
    private val prefs: SharedPreferences
) {

    private val gson = Gson()

    fun getOptions(): ShopFilterModel? {
        // Returns null when nothing has been saved or after clearFilters. Otherwise the stored
        // JSON is parsed back into the model.
        val json = prefs.getString(OPTIONS_KEY, null)
        return when (json) {
            null -> null
            else -> gson.fromJson(json, ShopFilterModel::class.java)
        }
    }

    fun saveFilterOptions(filter: ShopFilterModel) {
        val json = gson.toJson(filter)
        prefs.edit().putString(OPTIONS_KEY, json).apply()
    }

    fun clearFilters() {
        prefs.edit().remove(OPTIONS_KEY).apply()
    }

    companion object {
        const val OPTIONS_KEY = "OPTIONS_KEY"
    }
}
