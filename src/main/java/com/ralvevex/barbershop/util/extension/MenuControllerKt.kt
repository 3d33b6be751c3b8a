/*
 * Picks the menu's currency, falling back to the first configured currency when no available one
 * shares the current id; expects a non-empty available list.
 */
package com.ralvevex.barbershop.util.extension

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.Currency

fun MenuController.currentCurrency(): Currency {
    val availableCurrencies = appConfigStorage.availableCurrencies
    val currentCurrency = currency
    val isContainsCurrentCurrency = availableCurrencies.any { it.id == currentCurrency.id }
    return if (!isContainsCurrentCurrency) availableCurrencies[0] else currentCurrency
}
