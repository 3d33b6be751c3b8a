/*
 * Pairs the login screen with its presenter: each presenter request reports back through a
 * matching success or error callback on the view, errors carrying an optional id and message.
 */
package com.ralvevex.barbershop.fragment.account.login

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.network.LoginTypeModel

interface LoginContract {

    interface View {
        fun onLoginSuccess()

        fun onLoginError(errorId: Int?, errorMsg: String?)

        fun onGetLoginTypesSuccess(loginTypes: List<LoginTypeModel>)

        fun onGetLoginTypesError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestLogin(email: String, password: String)

        abstract fun requestLoginTypes()
    }
}
