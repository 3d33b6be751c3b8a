/*
 * A one-argument callback that forwards each entered zip code string to onZipCodeEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal class ZipCodeEnteredFunction(private val model: CheckOutViewModel): Function1<String, Unit> {
    override fun invoke(zipCode: String) {
        model.onZipCodeEntered(zipCode)
    }
}
