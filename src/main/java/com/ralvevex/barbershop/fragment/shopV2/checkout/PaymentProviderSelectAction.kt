package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType

/**
 * Click callback bound to one PaymentProviderType. Invoking it reports that fixed type to the view
 * model as the selected payment provider.
 */
private class PaymentProviderSelectAction(
    private val vm: CheckOutViewModel,
    private val type: PaymentProviderType
) : () -> Unit {
    override operator fun invoke() {
        vm.onPaymentProviderSelected(type)
    }
}
