/*
 * Compose colors and text styles shared by profile screens: black 17sp semi-bold prices, gray 14sp
 * quantities and white 14sp semi-bold button labels.
 */
package com.ralvevex.barbershop.fragment.profile.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Lowercase aliases that hold the same values as the constants they name.
 */
val grayColor = GrayColor
val lightGrayColor = LightGrayColor
val grayColorHalfTransparent = GrayColorHalfTransparent

val priceTextStyle = TextStyle(color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.W600)
val quantityTextStyle = TextStyle(color = GrayColor, fontSize = 14.sp)
val buttonTextStyle = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W600)
