/*
 * Formats a pickup point's address into the pick_up_address string resource for display.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import android.content.Context
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse

class PickUpAddressText(private val context: Context): (DeliveryResponse) -> String {

    override fun invoke(pickUp: DeliveryResponse): String {
        // Null parts become empty strings through orEmpty, and the four arguments are passed in
        // the order address, city, country, postal code.
        return context.getString(
            R.string.pick_up_address,
            pickUp.pickupAddress.orEmpty(),
            pickUp.city.orEmpty(),
            pickUp.country.orEmpty(),
            pickUp.postalCode.orEmpty(),
        )
    }

}
