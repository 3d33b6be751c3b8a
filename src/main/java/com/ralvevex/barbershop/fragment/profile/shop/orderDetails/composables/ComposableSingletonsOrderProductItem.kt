/*
 * Holds one shared composable lambda, kept in an object so the same instance is reused, that shows
 * the localized download label in the button text style inside a button's row content.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.ui.buttonTextStyle

object ComposableSingletonsOrderProductItem {
  // Content of the download button
  internal val downloadButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.download), style = buttonTextStyle)
  }
}
