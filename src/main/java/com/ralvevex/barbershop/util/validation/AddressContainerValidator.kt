/*
 * Treats an address container as valid exactly when its own areInputsValid check passes.
 */
package com.ralvevex.barbershop.util.validation

import com.ralvevex.barbershop.view.deliveryaddress.BaseAddressContainer

class AddressContainerValidator(private val addressContainer: BaseAddressContainer) : BaseValidator {

    override fun isValid(): Boolean = addressContainer.areInputsValid()
}
