package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralvevex.barbershop.R

@Composable
fun CappuccinoCouponDialog(vm: CheckOutViewModel) {
    val coupon by vm.coupon.collectAsState()
    // Back press and outside tap both call onCancelCoupon, the same as the cancel button. With the
    // platform default width off, the dialog is only as wide as its content, so the 18dp outer
    // padding sets the side margins.
    Dialog(
      onDismissRequest = vm::onCancelCoupon,
      properties = DialogProperties(
        usePlatformDefaultWidth = false
      )
    ) {
      // Modifier order matters: the first padding stays outside the white rounded background as
      // transparent margin, and the second insets the content inside it.
      Column(
        modifier = Modifier
          .padding(horizontal = 18.dp)
          .background(color = Color.White, shape = RoundedCornerShape(12.dp))
          .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Text(
          text = stringResource(id = R.string.add_coupon_promo_code),
          style = MaterialTheme.typography.h2
        )
        Text(
          modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
          text = stringResource(id = R.string.enter_your_promo_code_coupon_and_click_apply_coupon_you_can_then_use_it),
          style = MaterialTheme.typography.body1.copy(
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
          )
        )
        // This is a controlled field: it shows only coupon.value, so each keystroke must go
        // through onCouponEnter. It is marked as an error whenever errorId is non-null.
        TextField(
          value = coupon.value,
          onValueChange = vm::onCouponEnter,
          colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Unspecified,
            placeholderColor = MaterialTheme.colors.onBackground
          ),
          label = {
            CouponLabel(coupon = coupon)
          },
          placeholder = {
          },
          isError = coupon.errorId != null
        )
        // Apply and cancel are right-aligned, with 16dp between them.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 36.dp),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.Top
        ) {
          TextButton(
            onClick = vm::onApplyCoupon,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
          ) {
          }
          Spacer(modifier = Modifier.width(16.dp))
          TextButton(
            onClick = vm::onCancelCoupon,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
          ) {
          }
        }
      }
    }
  }
