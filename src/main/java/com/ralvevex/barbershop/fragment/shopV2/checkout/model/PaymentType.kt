/*
 * A Parcelable payment method whose Gson names are strings: Cash is "1" and CreditCard is "0", the
 * reverse of their enum order.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentType : Parcelable {
  @SerializedName("1")
  Cash,

  @SerializedName("0")
  CreditCard
}
