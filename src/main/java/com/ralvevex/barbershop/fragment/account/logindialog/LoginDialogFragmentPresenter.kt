/*
 * Drives the login dialog by passing each request to the account repository, together with the app
 * id where needed and the presenter's coroutineContext, and handing results back to the view.
 * Login and registration share one chain: store the returned tokens, fetch the account, save it
 * back to the server, then record the logged-in session and notify the view. A failure at any step
 * of that chain goes to onLoginError.
 */
package com.ralvevex.barbershop.fragment.account.logindialog

import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.model.account.acountmodel.Account
import timber.log.Timber

class LoginDialogFragmentPresenter(
    val view: LoginDialogContact.View, baseContract: BaseContract
) : LoginDialogContact.Presenter() {

    private val accountRepository = baseContract.myAccountRepository
    private val appId = baseContract.appId
    private val accountManager = baseContract.accountManager

    override fun requestLogin(email: String, password: String) {
        accountRepository.login(
            appId, email, password, coroutineContext,
            {
                // Tokens are stored first, and only then does the account fetch start;
                // registerUser below runs the same two steps.
                accountManager.storeToken(it.accessToken, it.refreshToken)
                saveAccount()
            },
            view::onLoginError
        )
    }

    override fun requestForgotPassword(email: String) {
        accountRepository.forgotPassword(
            appId, email, coroutineContext,
            view::onForgotRequestSuccess,
            view::onForgotRequestError
        )
    }

    override fun requestLoginTypes() {
        Timber.d("requestLoginTypes")
        accountRepository.getLoginTypes(
            coroutineContext,
            view::onGetLoginTypesSuccess, view::onGetLoginTypesError
        )
    }

    override fun registerUser(
        email: String, password: String, firstName: String?,
        lastName: String?, deviceId: String
    ) {
        accountRepository.register(
            appId, email, password, firstName, lastName, deviceId,
            coroutineContext, {
                accountManager.storeToken(it.accessToken, it.refreshToken)
                saveAccount()
            }, view::onLoginError
        )
    }

    /**
     * Fetches the current account and passes it unchanged to requestSaveAccountSettingsToServer,
     * so the server save happens before the user is logged in locally.
     */
    private fun saveAccount() {
        accountRepository.getAccount(
            coroutineContext, {
                requestSaveAccountSettingsToServer(it)
            }, view::onLoginError
        )
    }

    private fun requestSaveAccountSettingsToServer(accountSettings: Account) {
        accountRepository.saveAccount(
            accountSettings, coroutineContext,
            this::onAccountSaved,
            view::onLoginError
        )
    }

    /**
     * Last step of the chain: the session is recorded through LoggedUserSessionHelper before the
     * view is told that login succeeded.
     */
    private fun onAccountSaved(account: Account) {
        LoggedUserSessionHelper.logInUser(view.getContext(), accountManager, account)
        view.onLoginSuccess()
    }
}
