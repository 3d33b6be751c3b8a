/*
 * Payment method with its numeric type; NOT_SELECTED uses -1, outside the 0 and 1 codes.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel

enum class PurchasePaymentType(val type: Int) {
    CREDIT_CARD(0),
    CASH(1),
    NOT_SELECTED(-1)
}
