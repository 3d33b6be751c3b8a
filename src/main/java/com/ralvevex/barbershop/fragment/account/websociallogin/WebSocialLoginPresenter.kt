/*
 * Relays the view's requests to the account repository, passing the presenter's coroutineContext
 * and sending each result back to the view; the app tokens that externalLogin returns re-enter the
 * view's onTokensReceived, which in turn calls getAccount here.
 */
package com.ralvevex.barbershop.fragment.account.websociallogin

import com.ralvevex.barbershop.activity.base.BaseContract

class WebSocialLoginPresenter(val view: WebSocialLoginContract.View, private val baseContract: BaseContract)
    : WebSocialLoginContract.Presenter() {

    override fun getAccount() {
        baseContract.myAccountRepository.getAccount(
                coroutineContext,
                { view.onLoginSuccess(it) },
                view::onLoginError)
    }

    override fun externalLogin(accessToken: String, loginProvider: String) {
        baseContract.myAccountRepository.externalLogin(
                accessToken,
                loginProvider,
                coroutineContext,
                { view.onTokensReceived(it.accessToken, it.refreshToken) },
                view::onLoginError)
    }
}
