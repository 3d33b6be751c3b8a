/*
 * Validates and submits contact details from the personal-info dialog. attemptSetInfo stores the
 * four values in fields and, when contact info is enabled, checks each visible group in the order
 * name, phone, email. It stops at the first failing group once the view has shown that group's
 * error. Hidden groups are neither checked nor copied into the request. A passing request goes to
 * the network repository; on success the view is told first, then the account manager receives the
 * sent values for each group still visible.
 */
package com.ralvevex.barbershop.fragment.account.personalinfosetter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.model.account.ClientContactInfo
import com.ralvevex.barbershop.util.validation.isValidCellPhone
import com.ralvevex.barbershop.util.validation.isValidEmail
import timber.log.Timber

class PersonalInfoSetterPresenter(private val view: PersonalInfoSetterContract.View,
                                  menuController: MenuController)
    : PersonalInfoSetterContract.Presenter() {

    private val myAccountRepository = menuController.myAccountRepository

    private val accountManager = menuController.accountManager

    /**
     * These four fields are set at the start of each attemptSetInfo and read by the validators;
     * reading one before any attempt throws UninitializedPropertyAccessException.
     */
    private lateinit var firstName: String

    private lateinit var lastName: String

    private lateinit var phoneNumber: String

    private lateinit var email: String

    override fun attemptSetInfo(firstName: String, lastName: String, phoneNumber: String, email: String) {
        Timber.d("attemptSetInfo")

        this.firstName = firstName
        this.lastName = lastName
        this.phoneNumber = phoneNumber
        this.email = email

        if (view.isContactInfoEnabled()) {
            // Fields of hidden groups keep whatever values ClientContactInfo gives them by
            // default.
            val info = ClientContactInfo()
            if (view.isUserNameVisible()) {
                // The || stops at the first failure, so with both names empty only the first-name
                // error is shown.
                if (!isFirstNameValid() || !isLastNameValid()) {
                    return
                }
                info.firstName = this.firstName
                info.lastName = this.lastName
            }
            if (view.isPhoneVisible()) {
                if (!isPhoneValid()) {
                    return
                }
                info.phoneNumber = this.phoneNumber
            }
            if (view.isEmailVisible()) {
                if (!isEmailValid()) {
                    return
                }
                info.email = this.email
            }
            requestChangeContactInfo(info)
        } else {
            // Nothing is validated or sent in this case; the entered values are only kept in the
            // fields.
            view.closeDialog()
        }
    }

    private fun isFirstNameValid(): Boolean {
        // Only emptiness is checked, so a name made of a single space passes.
        val valid = firstName.isNotEmpty()

        if (!valid) {
            Timber.d("isFirstNameValid, firstName[$firstName] is wrong")
            view.showFirstNameInvalid()
        }

        return valid
    }

    private fun isLastNameValid(): Boolean {
        val valid = lastName.isNotEmpty()

        if (!valid) {
            Timber.d("isLastNameValid, lastName[$lastName] is wrong")
            view.showLastNameInvalid()
        }

        return valid
    }

    private fun isPhoneValid(): Boolean {
        val valid = isValidCellPhone(phoneNumber)

        if (!valid) {
            Timber.d("isPhoneValid, phone[$phoneNumber] is wrong")
            view.showPhoneInvalid()
        }

        return valid
    }

    private fun isEmailValid(): Boolean {
        val valid = isValidEmail(email)

        if (!valid) {
            Timber.d("isEmailValid, email[$email] is wrong")
            view.showEmailInvalid()
        }

        return valid
    }

    private fun requestChangeContactInfo(clientContactInfo: ClientContactInfo) {
        Timber.d("requestChangeContactInfo")

        // Visibility is asked again when the request succeeds. The account manager receives the
        // values from the attempt that sent this request, after the view has been told.
        val sentFirstName = firstName
        val sentLastName = lastName
        val sentPhoneNumber = phoneNumber
        val sentEmail = email
        // Errors go straight to showErrorMessage, and no account manager value is changed.
        myAccountRepository.changeContactInfo(clientContactInfo, coroutineContext, {
            view.onChangeContactInfoSuccess()
            if (view.isUserNameVisible()) {
                accountManager.setAccountUserName(sentFirstName, sentLastName)
            }
            if (view.isPhoneVisible()) {
                accountManager.setAccountPhoneNumber(sentPhoneNumber)
            }
            if (view.isEmailVisible()) {
                accountManager.setAccountEmail(sentEmail)
            }
        }, view::showErrorMessage)
    }
}
