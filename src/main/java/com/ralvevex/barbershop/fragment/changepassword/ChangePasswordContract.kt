/*
 * Pairs the change-password screen with its presenter: the presenter receives both passwords and
 * answers the view with a success callback or an optional error id and message.
 */
package com.ralvevex.barbershop.fragment.changepassword

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled

interface ChangePasswordContract {

    interface View : OnDrawerOptionEnabled {

        fun onPasswordChanged()

        fun onRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestChangePassword(currentPassword: String, newPassword: String)
    }
}
