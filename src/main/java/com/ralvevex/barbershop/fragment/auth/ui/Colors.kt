/*
 * Defines the fixed colors for the auth screens. AuthTopBar uses LightGrayColor as the close
 * button's background and FocusedBorderColor as that button's icon color.
 */
package com.ralvevex.barbershop.fragment.auth.ui

import androidx.compose.ui.graphics.Color

internal val FocusedBorderColor = Color(0xFF292B30)

internal val UnfocusedBorderColor = Color(0xFFEDEDED)

internal val ErrorBorderColor = Color(0xFFE64646)

internal val ErrorBackgroundColor = Color(0xFFFAEBEB)

internal val DarkGrayColor = Color(0xFF727378)

internal val LightGrayColor = Color(0xFFF7F7FA)

internal val FacebookBrandColor = Color(0xFF1877F2)
