/*
 * Turns a BrandGradient into a two-entry color array, start first, using parseColor.
 */
package com.ralvevex.barbershop.model.settings.brandgradient

import com.ralvevex.barbershop.util.parseColor

fun BrandGradient.colors() = intArrayOf(parseColor(startColor), parseColor(endColor))
