package com.ralvevex.barbershop.util.extension

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.Currency

/*
 * Forms of this package's extensions that take their subject as the first argument, for callers
 * that call them so.
 */

fun currentCurrency(menuController: MenuController): Currency = menuController.currentCurrency()

fun isValid(text: String?): Boolean = text.isValid()

fun takeIfNotNullNorEmpty(text: String?): String? = text.takeIfNotNullNorEmpty()
