/*
 * Holds a gradient's start and end colors as strings, before parsing.
 */
package com.ralvevex.barbershop.model.settings.brandgradient

data class BrandGradient(val startColor: String,
                         val endColor: String)
