/*
 * Decides whether a feed request can go ahead or the user must first enter a first name and phone
 * number. With no stored account, or with both values present, the callback makes the request;
 * otherwise the name/phone popup is shown instead.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import androidx.fragment.app.FragmentManager
import com.ralvevex.barbershop.activity.menu.MenuController

object UserDataPopupHelper {

    fun showEnterUserDataPopupIfNecessary(feedMessage: String,
                                          menuController: MenuController,
                                          fragmentManager: FragmentManager,
                                          makeRequestCallback: MakeRequestCallback) {
        if (!menuController.accountManager.accountExists) {
            makeRequestCallback.makeRequest(feedMessage)
            return
        }

        // The !! depends on the accountExists check above having passed.
        val account = menuController.accountManager.restoreAccount()!!
        val firstname = account.firstName
        val phone = account.phoneNumber

        // Null and empty strings both count as missing.
        if (!firstname.isNullOrEmpty() && !phone.isNullOrEmpty()) {
            makeRequestCallback.makeRequest(feedMessage)
        } else {
            menuController.mainTemplate.createUserNamePhonePopup()
                .show(fragmentManager, BaseUserDataInputDialog.TAG)
        }
    }

}
