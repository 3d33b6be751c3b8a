/*
 * A Parcelable choice between picking up an order and having it delivered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DeliveryType : Parcelable {
  PickUp, Delivery
}
