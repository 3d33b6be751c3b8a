/*
 * Personal details are valid only when the email, phone, first and second name inputs all report
 * isValid.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper

internal fun isPersonalInfoValid(
    email: InputWrapper,
    phone: InputWrapper,
    firstName: InputWrapper,
    secondName: InputWrapper
): Boolean {
    return email.isValid && phone.isValid && firstName.isValid && secondName.isValid
}
