/*
 * A Parcelable set of checkout steps: personal information, payment type and checkout, then a
 * finish phase that is processing, success or error.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CheckoutState : Parcelable {

  @Parcelize
  object PersonalInformation : CheckoutState(), Parcelable

  @Parcelize
  object PaymentType : CheckoutState(), Parcelable

  @Parcelize
  object Checkout : CheckoutState(), Parcelable

  /**
   * Grouping the three end results under Finish lets code match any finished state with one type
   * check.
   */
  sealed class Finish : CheckoutState() {
    @Parcelize
    object Processing : Finish(), Parcelable

    @Parcelize
    object Success : Finish(), Parcelable

    @Parcelize
    object Error : Finish(), Parcelable
  }
}
