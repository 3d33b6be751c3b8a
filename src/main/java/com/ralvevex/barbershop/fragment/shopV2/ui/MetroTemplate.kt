package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

val metroGrayColor = Color(0xFF9B9B9B)

@Composable
fun MetroTheme(primary: Color, secondary: Color, content: @Composable () -> Unit) {
    val text = Color(0xFF222222)
    val error = Color(0xFFF73D2D)
    // Content colour is derived from the primary colour by getContrastColor, with the theme's dark
    // text and white as the two candidates, and is provided around the whole theme so nested
    // content inherits it.
    CompositionLocalProvider(
        LocalContentColor provides getContrastColor(primary, text, Color.White)
    ) {
        MaterialTheme(
            colors = lightColors(
                primary = primary,
                primaryVariant = primary,
                secondary = secondary,
                secondaryVariant = secondary,
                background = Color(0xFFF9F9F9),
                error = error,
                onBackground = text,
                onSurface = text
            ),
            typography = metroTypography,
            content = content
        )
    }
}

@Composable
fun MetroToolbar(
    @DrawableRes navIconRes: Int,
    onNavIconClick: () -> Unit,
    @StringRes title: Int,
    menuItems: List<MenuItem> = emptyList()
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = title),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.red_hat_bold))
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavIconClick) {
                // Only these two resources draw an image; any other value leaves the button empty
                // but still clickable.
                when (navIconRes) {
                    // The menu icon follows the inherited content colour, while the back arrow
                    // below is always tinted black.
                    R.drawable.ic_action_menu -> Image(
                        colorFilter = ColorFilter.tint(LocalContentColor.current),
                        painter = painterResource(id = R.drawable.ic_action_menu),
                        contentDescription = null
                    )
                    // The white arrow drawable is tinted black so it shows on the white bar.
                    R.drawable.ic_arrow_back_white -> Image(
                        colorFilter = ColorFilter.tint(Color.Black),
                        painter = painterResource(id = R.drawable.ic_arrow_back_white),
                        contentDescription = null
                    )
                }
            }
        },
        actions = {
            menuItems.forEach { menuItem ->
                BadgedBox(
                    badge = {
                        when (menuItem) {
                            is MenuItem.Cart -> if (menuItem.itemsCount > 0) {
                                // The badge appears only when the count is above zero, so an empty
                                // cart shows just the icon.
                                Badge(
                                    content = { Text(text = menuItem.itemsCount.toString()) }
                                )
                            }
                        }
                    }
                ) {
                    when (menuItem) {
                        is MenuItem.Cart -> IconButton(onClick = menuItem.onClick) {
                            Image(
                                colorFilter = ColorFilter.tint(Color.Black),
                                painter = painterResource(id = R.drawable.ic_shopping_cart),
                                contentDescription = stringResource(id = R.string.CART_MENU_BUTTON)
                            )
                        }
                    }
                }
            }
        },
        backgroundColor = Color.White,
        elevation = 1.dp
    )
}
