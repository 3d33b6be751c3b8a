/*
 * Holds fixed composable lambdas for the Cappuccino checkout's toolbar, buttons, coupon field and
 * icons. Each value is built once, when the object is first accessed, so callers pass the same
 * lambda instance on every recomposition. Strings and theme values are read inside the lambdas, so
 * they follow the locale and MaterialTheme where the lambda is composed, not when the object is
 * created. RowScope receivers fit Row-based content slots such as a button's content.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R

object ComposableSingletonsCappuccinoCheckoutScreen {
  val toolbarTitle: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.cart)
    )
  }

  val backIcon: @Composable () -> Unit = @Composable {
    // A null contentDescription makes accessibility services skip the icon, and the onSurface tint
    // recolors the drawable to match the theme.
    Icon(painter = painterResource(R.drawable.ic_back_shop_template), contentDescription = null, tint = MaterialTheme.colors.onSurface)
  }

  val continueText: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.continue_txt)
    )
  }

  val editIcon: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(R.drawable.ic_fashion_shop_edit), contentDescription = null, tint = MaterialTheme.colors.onSurface)
  }

  /**
   * Uses the same drawable and tint as editIcon but is a separate instance, so a change to one
   * does not affect the other.
   */
  val otherEditIcon: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(R.drawable.ic_fashion_shop_edit), contentDescription = null, tint = MaterialTheme.colors.onSurface)
  }

  val cancelCouponIcon: @Composable () -> Unit = @Composable {
    // Color.Unspecified applies no tint, so the drawable keeps its own colors.
    Icon(painter = painterResource(R.drawable.ic_cappuccino_cancel_coupon), contentDescription = null, tint = Color.Unspecified)
  }

  val useCouponText: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.USE_A_COUPON),
      color = MaterialTheme.colors.onSurface
    )
  }

  val couponPlaceholder: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.coupon_placeholder),
      style = MaterialTheme.typography.body1,
      color = MaterialTheme.colors.onBackground
    )
  }

  val applyCouponText: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.APPLY_COUPON),
      color = MaterialTheme.colors.primary
    )
  }

  val cancelText: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.CANCEL),
      color = MaterialTheme.colors.onBackground
    )
  }

  /**
   * Emits no UI.
   */
  val emptyContent: @Composable () -> Unit = @Composable {
  }
}
