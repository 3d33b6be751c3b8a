/*
 * Font families for Compose text.
 */
package com.ralvevex.barbershop.ui

import androidx.compose.ui.text.font.FontFamily

val avenir = Avenir

/**
 * Renamed because avenir's JVM getter already takes getAvenir.
 */
@JvmName("avenirFamily")
fun getAvenir(): FontFamily = avenir

val montserrat = Montserrat
