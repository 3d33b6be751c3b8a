/*
 * Contract for the purchase detail screen. The view receives one PurchaseModel or an error id and
 * message and also implements OnDrawerOptionEnabled, while the presenter is asked for a purchase
 * by its id.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel

interface BaseMyPurchaseInfoContract {

    interface View : OnDrawerOptionEnabled {
        fun onPurchaseReceived(model: PurchaseModel)
        fun showErrorToast(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestPurchaseProduct(purchaseId: Int)
    }
}
