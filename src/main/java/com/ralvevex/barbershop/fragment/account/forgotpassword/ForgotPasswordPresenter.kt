/*
 * Sends a forgot-password request for an email through the account repository and reports the
 * outcome back to the view. The repository and app id are read from baseContract once, at
 * construction.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import com.ralvevex.barbershop.activity.base.BaseContract

class ForgotPasswordPresenter(
    private val view: ForgotPasswordContract.View,
    baseContract: BaseContract
) : ForgotPasswordContract.Presenter() {

    private val accountRepository = baseContract.myAccountRepository
    private val appId = baseContract.appId

    override fun requestForgotPassword(email: String) {
        // The request runs in the presenter's coroutineContext, and the view's own methods are
        // passed as the success and error callbacks.
        accountRepository.forgotPassword(
            appId, email, coroutineContext,
            view::onForgotRequestSuccess,
            view::onForgotRequestError
        )
    }
}
