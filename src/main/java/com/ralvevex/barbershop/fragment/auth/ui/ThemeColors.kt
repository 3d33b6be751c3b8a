/*
 * Gives each capitalized color value a lower-case alias that is visible only within this module
 * and holds the same value.
 */
package com.ralvevex.barbershop.fragment.auth.ui

internal val focusedBorderColor = FocusedBorderColor

internal val unfocusedBorderColor = UnfocusedBorderColor

internal val errorBorderColor = ErrorBorderColor

internal val errorBackgroundColor = ErrorBackgroundColor

internal val darkGrayColor = DarkGrayColor

internal val lightGrayColor = LightGrayColor

internal val facebookBrandColor = FacebookBrandColor
