/*
 * Pairs a presenter that sets first name, last name and phone with view callbacks for success and
 * error reporting.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface UserNamePhoneContract {

    abstract class Presenter : BasePresenter() {

        abstract fun attemptSetInfo(firstName: String, secondName: String, phoneNumber: String)

    }

    interface View {

        fun onChangeContactInfoSuccess()

        fun showErrorToast(errorId: Int?, errorMsg: String?)

    }

}
