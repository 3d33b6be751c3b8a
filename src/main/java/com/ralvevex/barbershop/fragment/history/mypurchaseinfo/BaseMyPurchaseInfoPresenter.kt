package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import com.ralvevex.barbershop.component.network.repository.MyAccountRepository

import timber.log.Timber

class BaseMyPurchaseInfoPresenter(private val view: BaseMyPurchaseInfoContract.View,
                            private val myAccountRepository: MyAccountRepository)
    : BaseMyPurchaseInfoContract.Presenter() {

    override fun requestPurchaseProduct(purchaseId: Int) {
        Timber.d("requestPurchaseProduct")
        // The request runs in the presenter's coroutineContext. The loaded purchase goes to
        // onPurchaseReceived and any failure goes to showErrorToast.
        myAccountRepository.getMyPurchaseProduct(purchaseId, coroutineContext,
            view::onPurchaseReceived,
            view::showErrorToast
        )
    }

}
