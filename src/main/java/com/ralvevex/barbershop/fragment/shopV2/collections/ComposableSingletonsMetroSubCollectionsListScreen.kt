/*
 * Holds one shared composable lambda that draws the small gray "shop by product" heading as an
 * item in a lazy list.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.metroGrayColor
import com.ralvevex.barbershop.fragment.shopV2.ui.redHat

internal object ComposableSingletonsMetroSubCollectionsListScreen {
  /**
   * Arguments go by position into Material Text: string, modifier, color, font size, font style
   * (null keeps the default), weight and the redHat font family.
   */
  internal val shopByProductTitle: @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(R.string.shop_by_product),
        Modifier.padding(start = 24.dp, top = 10.dp, bottom = 6.dp),
        metroGrayColor,
        10.sp,
        null,
        FontWeight.W700,
        redHat)
  }
}
