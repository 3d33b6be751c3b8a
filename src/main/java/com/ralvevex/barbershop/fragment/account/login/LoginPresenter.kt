/*
 * Runs login as a chain of repository calls. Credentials are exchanged for tokens, the tokens are
 * stored, the account is fetched and the user session is recorded. The device is then registered
 * for push messages, and only after that is the view told of success. A failure in the login or
 * account step goes to the view's login error callback. A separate request loads the available
 * login types straight into the view.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.content.Context

import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.util.getDeviceId

import timber.log.Timber

class LoginPresenter(
    private val view: LoginContract.View,
    private val context: Context,
    baseContract: BaseContract,
) : LoginContract.Presenter() {

    private val myAccountRepository: MyAccountRepository = baseContract.myAccountRepository
    private val appId = baseContract.appId
    private val accountManager = baseContract.accountManager
    private val sharedPreferences = baseContract.sharedPreferences
    private val appConfigRepository = baseContract.appConfigRepository

    override fun requestLogin(email: String, password: String) {
        myAccountRepository.login(
            appId, email, password, coroutineContext,
            {
                // Tokens are stored before the account request, so the account manager already
                // holds them when the account is fetched.
                accountManager.storeToken(it.accessToken, it.refreshToken)
                saveAccount()
            },
            view::onLoginError
        )
    }

    override fun requestLoginTypes() {
        myAccountRepository.getLoginTypes(
            coroutineContext,
            view::onGetLoginTypesSuccess,
            view::onGetLoginTypesError
        )
    }

    private fun sendRegistrationToServer() {
        val deviceId = getDeviceId(context)
        // Reads the stored push token; the elvis guards against a null string coming back from the
        // preferences.
        val token: String = sharedPreferences.getString("fire_base_token", "") ?: ""
        val registerGcmDeviceModel =
            RegisterGcmDeviceModel(token, deviceId)

        // Both result callbacks are empty, so the outcome of registration never reaches the view.
        appConfigRepository.registerFcmDevice(
            registerGcmDeviceModel,
            coroutineContext,
            { },
            { _, _ -> }
        )
    }

    private fun saveAccount() {
        Timber.d("saveAccount")
        myAccountRepository.getAccount(
            coroutineContext,
            ::onAccountSaved,
            view::onLoginError
        )
    }

    private fun onAccountSaved(account: Account) {
        LoggedUserSessionHelper.logInUser(context, accountManager, account)
        // The view is told of success without waiting for the registration callbacks.
        sendRegistrationToServer()
        view.onLoginSuccess()
    }
}
