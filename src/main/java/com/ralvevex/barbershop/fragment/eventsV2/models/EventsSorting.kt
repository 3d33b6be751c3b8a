/*
 * Integer sort codes: each even code pairs with the next odd _DESC code for the same field.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

object EventsSorting {

    const val NAME = 0
    const val NAME_DESC = 1

    const val TYPE = 2
    const val TYPE_DESC = 3

    const val PRICE = 4
    const val PRICE_DESC = 5

    const val DATE = 6
    const val DATE_DESC = 7
}
