/*
 * Loads the user's profile through the account repository on the presenter's coroutine context,
 * sending success to onMyProfileReceived and failure to onProfileRequestError, and reads the
 * configured title of the MY_ACCOUNT menu entry.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.NavigationItem

class BaseMyProfilePresenter(private val view: BaseMyProfileContract.View,
                             private val menuController: MenuController) :
        BaseMyProfileContract.Presenter() {

    override fun requestMyProfile() {
        menuController.myAccountRepository.getAppProfile(coroutineContext,
                view::onMyProfileReceived, view::onProfileRequestError)
    }

    override fun getTitle(): String {
        return menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.MY_ACCOUNT)
    }

}
