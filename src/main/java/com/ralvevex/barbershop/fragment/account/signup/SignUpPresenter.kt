/*
 * Registers a user through the account repository, then fetches the new account and logs it in.
 * Success chains through three steps: register stores the returned tokens, saveAccount fetches the
 * account, and onRegisterSuccess logs the user in and notifies the view. Last, it registers the
 * device's push token with the server. Failures in registration or account fetch reach the view's
 * onRegisterError. Push registration results are ignored.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.content.Context

import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.util.getDeviceId

import timber.log.Timber

class SignUpPresenter(val view: SignUpContract.View,
                      val context: Context,
                      menuController: MenuController) : SignUpContract.Presenter() {

	/**
	 * These collaborators are read from the MenuController once, at construction.
	 */
	private val myAccountRepository = menuController.myAccountRepository
	private val appId = menuController.appId
	private val accountManager = menuController.accountManager
	private val appConfigRepository = menuController.appConfigRepository
	private val sharedPreferences = menuController.sharedPreferences

	private fun onRegisterSuccess(account: Account) {
		// The session is stored before the view is told, so the view sees a logged-in user when it
		// reacts.
		LoggedUserSessionHelper.logInUser(context, accountManager, account)
		view.onRegisterSuccess()
		sendRegistrationToServer()
	}

	override fun registerUser(email: String, password: String, firstName: String?, lastName: String?, deviceId: String) {
		Timber.d("registerUser")
		myAccountRepository.register(appId, email, password, firstName, lastName,
				deviceId, coroutineContext,
				{
					// Tokens are stored before saveAccount runs, so the account fetch can use
					// them.
					accountManager.storeToken(it.accessToken, it.refreshToken)
					saveAccount()
				},
				view::onRegisterError)
	}

	private fun saveAccount() {
		Timber.d("saveAccount")
		myAccountRepository.getAccount(coroutineContext,
				{ onRegisterSuccess(it) },
				view::onRegisterError)
	}

	private fun sendRegistrationToServer() {
		val deviceId = getDeviceId(context)
		// A missing or null preference becomes an empty token.
		val token = sharedPreferences.getString("fire_base_token", "") ?: ""
		val device = RegisterGcmDeviceModel(token, deviceId)
		// Both callbacks are empty, so a failed push registration never reaches the view.
		appConfigRepository.registerFcmDevice(device, coroutineContext,
				{},
				{ _, _ -> })
	}

}
