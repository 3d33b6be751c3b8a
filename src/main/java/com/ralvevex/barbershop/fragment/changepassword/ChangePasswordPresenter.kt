/*
 * Forwards a change-password request to the MenuController's account repository, passing the
 * presenter's coroutine context and the view's two callbacks, so each result goes straight to the
 * view without handling here.
 */
package com.ralvevex.barbershop.fragment.changepassword

import com.ralvevex.barbershop.activity.menu.MenuController

class ChangePasswordPresenter(
        private val view: ChangePasswordContract.View,
        menuController: MenuController
) : ChangePasswordContract.Presenter() {

    private val myAccountRepository = menuController.myAccountRepository

    override fun requestChangePassword(currentPassword: String, newPassword: String) {
        myAccountRepository.changePassword(
                currentPassword,
                newPassword,
                coroutineContext,
                view::onPasswordChanged,
                view::onRequestError
        )
    }
}
