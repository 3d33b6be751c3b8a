/*
 * Holds three lists of display text for day, month and year choices.
 */
package com.ralvevex.barbershop.model

data class SpinnerModel (
    val daysList: List<CharSequence>,
    val monthList: List<CharSequence>,
    val yearsList: List<CharSequence>
)
