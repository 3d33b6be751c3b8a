/*
 * Gray colors for the profile UI as ARGB hex; the last reuses GrayColor's RGB at alpha 0x80.
 */
package com.ralvevex.barbershop.fragment.profile.ui

import androidx.compose.ui.graphics.Color

val GrayColor = Color(0xFF727378)
val LightGrayColor = Color(0xFFF4F4F4)
val GrayColorHalfTransparent = Color(0x80727378)
