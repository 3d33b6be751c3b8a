/*
 * Declares a presenter with a getAccount step and an external login that takes an access token and
 * a provider name. It also declares view callbacks for received tokens, login errors and a
 * successful Account.
 */
package com.ralvevex.barbershop.fragment.account.websociallogin

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.account.acountmodel.Account

interface WebSocialLoginContract {

    abstract class Presenter : BasePresenter() {

        abstract fun getAccount()

        abstract fun externalLogin(accessToken: String, loginProvider: String)

    }

    interface View {

        fun onTokensReceived(accessToken: String, refreshToken: String)

        fun onLoginError(errorId: Int?, errorMsg: String?)

        fun onLoginSuccess(account: Account)

    }

}
