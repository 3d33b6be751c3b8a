/*
 * Declares the sign-up contract: a view callback pair for success and failure, and an abstract
 * presenter with a single registration call.
 */
package com.ralvevex.barbershop.fragment.account.signup

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface SignUpContract  {

    interface View {
        fun onRegisterSuccess()
        fun onRegisterError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun registerUser(email: String, password: String, firstName: String?, lastName: String?, deviceId: String)
    }

}
