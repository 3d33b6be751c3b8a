/*
 * Defines the contract between the login dialog and its presenter: the presenter takes requests
 * for login, password reset, login-type lookup and registration, and the view gets each outcome
 * through a paired success or error callback. The view also supplies a Context and extends
 * OnLoginCompletedListener.
 */
package com.ralvevex.barbershop.fragment.account.logindialog

import android.content.Context
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.model.network.LoginTypeModel

interface LoginDialogContact {

    interface View : OnLoginCompletedListener {

        fun getContext(): Context
        fun onGetLoginTypesSuccess(loginTypes: List<LoginTypeModel>)
        fun onGetLoginTypesError(errorId: Int, errorMsg: String)
        /**
         * Unlike the other error callbacks, errorId here is nullable; the presenter sends every
         * failure from login, registration, account fetch and account save to this one method.
         */
        fun onLoginError(errorId: Int?, errorMsg: String)
        fun onLoginSuccess()
        fun onForgotRequestError(errorId: Int, errorMsg: String)
        fun onForgotRequestSuccess()
    }

    abstract class Presenter  : BasePresenter() {

        abstract fun requestLogin(email: String, password: String)
        abstract fun requestForgotPassword(email: String)
        abstract fun requestLoginTypes()
        abstract fun registerUser(email: String, password: String, firstName: String?, lastName: String?, deviceId: String)
    }
}
