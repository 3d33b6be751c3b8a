/*
 * Writes name and phone edits onto the stored account and saves it through the account repository.
 * On success the returned account is stored locally before the view is told.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository

class UserNamePhonePresenter(private val view: UserNamePhoneContract.View,
                             menuController: MenuController
) : UserNamePhoneContract.Presenter() {

    private val myAccountRepository: MyAccountRepository = menuController.myAccountRepository
    private val accountManager: AccountManager = menuController.accountManager

    override fun attemptSetInfo(firstName: String, secondName: String, phoneNumber: String) {
        val account = accountManager.restoreAccount()

        // With no stored account nothing is saved and the view gets neither callback.
        account?.let {
            account.firstName = firstName
            account.phoneNumber = phoneNumber
            // secondName is stored as the account's lastName.
            account.lastName = secondName

            myAccountRepository.saveAccount(
                account,
                coroutineContext,
                { savedAccount -> accountManager.storeAccount(savedAccount)
                        view.onChangeContactInfoSuccess() },
                view::showErrorToast
            )
        }
    }

}
