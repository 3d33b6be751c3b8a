/*
 * Builds the Montserrat and Avenir font families from bundled font resources. Each Font links one
 * resource to a declared weight and, optionally, a style. Compose matches a requested weight and
 * style against these declarations, not against the file names.
 */
package com.ralvevex.barbershop.ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvevex.barbershop.R

val MontserratBold = Font(
    resId = R.font.montserrat_bold,
    weight = FontWeight.Bold
)

val MontserratMedium = Font(
    resId = R.font.montserrat_medium,
    weight = FontWeight.Medium
)

val MontserratRegular = Font(
    resId = R.font.montserrat_regular,
    weight = FontWeight.Normal
)

val MontserratLight = Font(
    resId = R.font.montserrat_light,
    weight = FontWeight.Light
)

/**
 * This entry reads the same file as MontserratRegular but is registered under the Italic style, so
 * Italic requests at Normal weight resolve here.
 */
val MontserratItalic = Font(
    resId = R.font.montserrat_regular,
    weight = FontWeight.Normal,
    style = FontStyle.Italic
)

val Montserrat = FontFamily(
    MontserratBold,
    MontserratMedium,
    MontserratRegular,
    MontserratLight,
    MontserratItalic
)

val AvenirBlack = Font(
    resId = R.font.avenir_black,
    weight = FontWeight.Black
)

val AvenirHeavy = Font(
    resId = R.font.avenir_heavy,
    weight = FontWeight.ExtraBold
)

val AvenirMedium = Font(
    resId = R.font.avenir_medium,
    weight = FontWeight.Medium
)

/**
 * The roman file is declared Normal, which makes it the default face for text that specifies no
 * weight.
 */
val AvenirNormal = Font(
    resId = R.font.avenir_roman,
    weight = FontWeight.Normal
)

/**
 * The book file is declared Light, so a FontWeight.Light request on Avenir picks avenir_book
 * rather than avenir_light.
 */
val AvenirBook = Font(
    resId = R.font.avenir_book,
    weight = FontWeight.Light
)

/**
 * The light file sits one step lower, at ExtraLight.
 */
val AvenirLight = Font(
    resId = R.font.avenir_light,
    weight = FontWeight.ExtraLight
)

val Avenir = FontFamily(
    AvenirBlack,
    AvenirHeavy,
    AvenirMedium,
    AvenirNormal,
    AvenirBook,
    AvenirLight
)
