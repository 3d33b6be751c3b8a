/*
 * Builds the app's text styles: one Red Hat font family and three Material Typography sets that
 * screens can pass to a MaterialTheme. Each typography is a composable getter because its styles
 * read colors from MaterialTheme.colors, and cappuccino also reads LocalContentColor. So each one
 * must be read inside composition, and every read builds a fresh Typography from the current
 * theme. Styles that a set leaves out take the Typography constructor's defaults.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ralvevex.barbershop.R

/**
 * Maps three weights to font resources. FontWeight.Normal, Medium and Bold are W400, W500 and
 * W700, which are the weights the styles below ask for.
 */
val RedHat = FontFamily(
    Font(R.font.red_hat_regular, FontWeight.Normal),
    Font(R.font.red_hat_medium, FontWeight.Medium),
    Font(R.font.red_hat_bold, FontWeight.Bold)
)

val metroTypography: Typography
    @Composable
    get() {
        // Shared base for the body and subtitle styles below. body1 uses it unchanged, and the
        // copies keep its onBackground color and RedHat family while overriding size or weight.
        // For example, caption comes out as 12sp Bold onBackground RedHat.
        val primaryStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            color = MaterialTheme.colors.onBackground,
            fontFamily = RedHat
        )

        // Passing defaultFontFamily makes the unset styles (h4 to h6 and overline) use RedHat too,
        // since the constructor applies it to styles that have no family.
        return Typography(
            // no explicit color, falls back to the default
            button = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                fontFamily = RedHat
            ),
            //header text
            h1 = TextStyle(
                color = MaterialTheme.colors.onBackground,
                fontSize = 48.sp,
                fontWeight = FontWeight.W400,
                fontFamily = RedHat
            ),
            h2 = TextStyle(
                color = MaterialTheme.colors.onBackground,
                fontSize = 40.sp,
                fontWeight = FontWeight.W700,
                fontFamily = RedHat
            ),
            // content title
            h3 = TextStyle(
                color = MaterialTheme.colors.onBackground,
                fontSize = 32.sp,
                fontWeight = FontWeight.W500,
                fontFamily = RedHat
            ),
            //item's caption
            body1 = primaryStyle,
            subtitle1 = primaryStyle.copy(
                fontSize = 18.sp, fontWeight = FontWeight.W700
            ),
            subtitle2 = primaryStyle.copy(
                fontSize = 22.sp, fontWeight = FontWeight.W700
            ),
            body2 = primaryStyle.copy(fontSize = 14.sp),
            caption = primaryStyle.copy(
                fontSize = 12.sp, fontWeight = FontWeight.Bold
            ),
            defaultFontFamily = RedHat
        )
    }

val wineryTypography: Typography
    @Composable
    get() {
        // Sets no font family, so every winery style uses the platform default font. Any copy that
        // doesn't override size or weight stays at 20sp W700.
        val primaryStyle = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.W700
        )

        // caption takes onPrimary, while the other styles use onSurface or onBackground.
        return Typography(
            //section's caption
            h1 = primaryStyle.copy(fontSize = 28.sp, color = MaterialTheme.colors.onSurface),
            h2 = primaryStyle.copy(fontSize = 24.sp, color = MaterialTheme.colors.onSurface),
            h3 = primaryStyle.copy(
                color = MaterialTheme.colors.onSurface
            ),
            button = primaryStyle.copy(fontSize = 18.sp, color = MaterialTheme.colors.onSurface),
            //item's caption
            body1 = primaryStyle.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                color = MaterialTheme.colors.onSurface
            ),
            subtitle1 = primaryStyle.copy(fontSize = 18.sp, color = MaterialTheme.colors.onBackground),
            subtitle2 = primaryStyle.copy(fontSize = 16.sp, color = MaterialTheme.colors.onBackground),
            caption = primaryStyle.copy(
                fontSize = 12.sp,
                color = MaterialTheme.colors.onPrimary
            )
        )
    }

val cappuccinoTypography: Typography
    @Composable
    get() {
        // Same 20sp W700 base as winery, with no font family.
        val primaryStyle = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.W700
        )

        // Only six styles are set. h3 to h6, subtitle2, body2 and overline keep the Typography
        // defaults. The button color is captured from LocalContentColor at the point where this
        // getter is read, not where the button text is drawn.
        return Typography(
            //section's caption
            h1 = primaryStyle.copy(fontSize = 24.sp, color = MaterialTheme.colors.onSurface),
            h2 = primaryStyle.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.W500,
                color = MaterialTheme.colors.onSurface
            ),
            body1 = primaryStyle.copy(
                fontSize = 16.sp,
                color = MaterialTheme.colors.onBackground
            ),
            button = primaryStyle.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                color = LocalContentColor.current
            ),
            //item's caption
            subtitle1 = primaryStyle.copy(fontSize = 16.sp, color = MaterialTheme.colors.onSurface),
            caption = primaryStyle.copy(fontSize = 12.sp, color = MaterialTheme.colors.onBackground)
        )
    }
