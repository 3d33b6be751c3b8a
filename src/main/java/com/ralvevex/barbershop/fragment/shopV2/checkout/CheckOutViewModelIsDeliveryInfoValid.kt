/*
 * Valid only when the place, phone, first name and last name inputs all report isValid, so one
 * invalid field fails the whole check.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper

internal fun isDeliveryInfoValid(
    selectedPlace: InputWrapper,
    phone: InputWrapper,
    firstName: InputWrapper,
    lastName: InputWrapper
): Boolean {
    return selectedPlace.isValid && phone.isValid &&
            firstName.isValid && lastName.isValid
}
