/*
 * Holds fixed composable lambdas for the Winery checkout: toolbar parts, section titles, delivery
 * form labels, a spacer, a delete icon and coupon buttons. Each lambda is created once, when the
 * object is first accessed, and is reused across recompositions. LazyItemScope receivers fit the
 * item blocks of a lazy list, RowScope receivers fit Row-based slots such as button content, and
 * the plain lambdas fit slots such as text field labels. Text and typography are read at
 * composition, so they follow the caller's theme and locale.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

object ComposableSingletonsWineryCheckoutScreen {
  val toolbarTitle: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.CHECKOUT)
    )
  }

  val backIcon: @Composable () -> Unit = @Composable {
    // No tint is given, so Icon's default tint, taken from the current content color and alpha,
    // applies.
    Icon(painter = painterResource(R.drawable.ic_back_shop_template), contentDescription = null)
  }

  val deliveryTitle: @Composable LazyItemScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.DELIVERY),
      style = MaterialTheme.typography.h2
    )
  }

  val firstNameLabel: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.FIRST_NAME)
    )
  }

  val lastNameLabel: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.LAST_NAME)
    )
  }

  val emailLabel: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.EMAIL)
    )
  }

  val phoneNumberLabel: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.PHONE_NUMBER)
    )
  }

  val addressLabel: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.ADDRESS)
    )
  }

  val cityLabel: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.CITY)
    )
  }

  val zipCodeLabel: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.ZIP_CODE)
    )
  }

  val countryLabel: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.COUNTRY)
    )
  }

  val sectionSpacer: @Composable LazyItemScope.() -> Unit = @Composable {
    // A fixed 32 dp vertical gap that is placed as its own list item between sections.
    Spacer(modifier = Modifier.height(32.dp))
  }

  val paymentTypeTitle: @Composable LazyItemScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.payment_type),
      style = MaterialTheme.typography.h2
    )
  }

  val deleteIcon: @Composable () -> Unit = @Composable {
    // Uses the built-in Material outlined delete vector instead of an app drawable, and a null
    // contentDescription hides it from accessibility services.
    Icon(imageVector = Icons.Outlined.Delete, contentDescription = null)
  }

  val couponText: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.COUPON)
    )
  }

  val applyCouponText: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.APPLY_COUPON),
      color = MaterialTheme.colors.primary
    )
  }

  val cancelText: @Composable RowScope.() -> Unit = @Composable {
    // Reads R.string.cancel, a different resource from the R.string.CANCEL used by the Cappuccino
    // cancel text.
    Text(
      text = stringResource(R.string.cancel),
      color = MaterialTheme.colors.onBackground
    )
  }
}
