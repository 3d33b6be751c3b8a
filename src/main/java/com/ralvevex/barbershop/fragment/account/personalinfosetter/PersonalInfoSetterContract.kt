/*
 * Contract between the personal-info dialog and its presenter. The view reports which fields are
 * enabled and visible and receives validation, success and error callbacks, while the presenter
 * receives the four entered values.
 */
package com.ralvevex.barbershop.fragment.account.personalinfosetter

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface PersonalInfoSetterContract {

    abstract class Presenter : BasePresenter() {

        abstract fun attemptSetInfo(firstName: String, lastName: String, phoneNumber: String, email: String)
    }

    interface View {

        fun isContactInfoEnabled(): Boolean

        fun isUserNameVisible(): Boolean

        fun isPhoneVisible(): Boolean

        fun isEmailVisible(): Boolean

        fun onChangeContactInfoSuccess()

        fun showErrorMessage(errorId: Int?, errorMsg: String?)

        fun showFirstNameInvalid()

        fun showLastNameInvalid()

        fun showPhoneInvalid()

        fun showEmailInvalid()

        fun closeDialog()
    }
}
