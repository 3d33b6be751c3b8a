/*
 * Links a forgot-password view, which receives success or an error with an optional id and
 * message, to a presenter that requests a reset for an email.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface ForgotPasswordContract {

    interface View {

        fun onForgotRequestSuccess()

        fun onForgotRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestForgotPassword(email: String)
    }
}
