/*
 * Keeps the currency list as JSON in shared preferences and loads it lazily on first use. store
 * rewrites both the saved JSON and the in-memory list.
 */
package com.ralvevex.barbershop.model.tool

import android.content.SharedPreferences

import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.util.ListParameterizedType
import com.google.gson.Gson

import javax.inject.Inject

class CurrenciesManager @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * Parsed once, on first access. A missing preference makes Gson return null, and that falls
     * back to an empty list.
     */
    private val currencies: MutableList<Currency> by lazy {
        val json = sharedPreferences.getString(CURRENCIES_PREF, null)
        val listType = ListParameterizedType(Currency::class.java)
        gson.fromJson<List<Currency>>(json, listType)?.toMutableList() ?: mutableListOf()
    }

    private val gson = Gson()

    val isCurrenciesEmpty: Boolean by lazy {
        currencies.isEmpty()
    }

    /**
     * Needs at least one currency, because first() throws on an empty list.
     */
    val default: Currency by lazy {
        currencies.first()
    }

    fun store(newCurrencies: List<Currency>) {
        val json = gson.toJson(newCurrencies)
        sharedPreferences.edit()
                .putString(CURRENCIES_PREF, json)
                .apply()
        this.currencies.apply {
            clear()
            addAll(newCurrencies)
        }
    }

    fun currencyCodes(): List<String> {
        // Every currency needs a code, since a null code throws here.
        return currencies.map { it.code!! }
    }

    /**
     * Maps a currency id to its list position. With ids [5, 9], id 9 gives 1 and an unknown id 7
     * gives 0.
     */
    fun toZeroId(currencyId: Int): Int {
        val zeroId = currencies.indexOfFirst { it.id == currencyId }
        return if (zeroId == -1) 0 else zeroId
    }

    fun toCurrencyId(zeroId: Int): Int {
        return currencies[zeroId].id
    }

    fun findById(id: Int): Currency {
        return currencies.firstOrNull { it.id == id } ?: default
    }

    companion object {
        private const val CURRENCIES_PREF = "CURRENCIES_PREF"
    }
}
