/*
 * Holds two fixed composable lambdas for the winery addons screen: an ingredients title taken from
 * a string resource and a back icon.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvevex.barbershop.R

object ComposableSingletonsWineryAddonsScreen {

    internal val ingredientsTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.product_ingredients)
        )
    }

    /**
     * The content description is null, so accessibility services announce nothing for this icon.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_back_shop_template),
            contentDescription = null
        )
    }
}
