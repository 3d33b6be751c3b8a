/*
 * Supplies the cappuccino shop template with ready-made Compose icon content held as values on a
 * single object, so each lambda is created once and every read returns that same instance. Screens
 * pass these values into composable slots that take icon content. Each one draws a drawable
 * resource through Icon with a null content description, so accessibility services treat the icons
 * as decorative.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

object ComposableSingletonsCappuccinoTemplate {
    internal val cartToolbarSearchIcon : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_shop_template),
            contentDescription = null
        )
    }
    /**
     * The BoxScope receiver means cartIcon fits only slots that expect Box content, unlike the
     * receiver-less icons here.
     */
    internal val cartIcon : @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cart_shop_template_black),
            contentDescription = null
        )
    }
    /**
     * This draws the same icon as cartToolbarSearchIcon but is a separate instance, so the two never compare
     * equal.
     */
    internal val filterToolbarSearchIcon : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_shop_template),
            contentDescription = null
        )
    }
    internal val filterIcon : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_filter_shop_template),
            contentDescription = null
        )
    }
    internal val searchToolbarSearchIcon : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_shop_template),
            contentDescription = null
        )
    }
    /**
     * The minus and plus drawables are the same ones the winery template's counter icons use.
     */
    internal val minusIcon : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_minus_fashion),
            contentDescription = null
        )
    }
    internal val plusIcon : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_fashion),
            contentDescription = null
        )
    }
    /**
     * No tint is set here or on the other icons, so each is drawn in the content color its caller
     * provides.
     */
    internal val closeIcon : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_fashion_shop),
            contentDescription = null
        )
    }
}
