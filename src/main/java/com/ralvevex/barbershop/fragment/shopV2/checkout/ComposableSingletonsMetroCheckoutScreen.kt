/*
 * Supplies the Metro checkout's continue-button text as one lambda built once. uppercase() applies
 * locale-invariant rules, not the device locale.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R

object ComposableSingletonsMetroCheckoutScreen {
  val continueText: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.continue_txt).uppercase(),
      color = MaterialTheme.colors.onPrimary
    )
  }
}
