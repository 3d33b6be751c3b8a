/*
 * Shared login screen for the private app. Subclasses supply the layout, the button colours and
 * the field validators, and this class wires the button to validate the fields, call the presenter
 * and show the result. A click builds a fresh validator. Only when it passes is the keyboard
 * hidden, the button set to progress and the presenter asked to log in with the typed email and
 * password. The presenter answers through the LoginContract.View callbacks, and both outcomes
 * finish through afterMorphingExecutor.
 */
package com.ralvevex.barbershop.activity.privateapp

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.account.login.LoginContract
import com.ralvevex.barbershop.fragment.account.login.LoginPresenter
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import timber.log.Timber

abstract class BasePrivateLoginActivity : BaseActivity(), LoginContract.View {

    protected lateinit var presenter: LoginContract.Presenter

    protected val emailEt: EditText by view(R.id.sign_up_email_edit)
    protected val passwordEt: EditText by view(R.id.sign_up_password_edit)
    protected val loginBtn: CircularProgressButton by view(R.id.sign_up_btn)

    // Delays the follow-up action until the button morphing animation has played
    protected val afterMorphingExecutor = PendingUIExecutor(1100L)

    abstract val layoutRes: Int
    abstract val loginButtonFilledColor: Int
    abstract val loginButtonTextColor: Int
    abstract fun getValidationHelper(): BaseValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        setContentView(layoutRes)
        presenter = LoginPresenter(this, this, this)
        loginBtn.apply {
            setIndeterminateProgressMode(true)
            // The subclass colour getters are read here, inside the base onCreate. Overrides must
            // therefore not depend on anything a subclass sets up later in its own onCreate.
            setFilledStyle(loginButtonFilledColor)
            setTextColor(loginButtonTextColor)
            setOnClickListener {
                onMainButtonClicked()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Hiding the keyboard on pause keeps it from staying up once the screen leaves the
        // foreground.
        hideKeyboard(this)
    }

    private fun login() {
        Timber.d("login")
        hideKeyboard(this)
        loginBtn.run {
            val email = emailEt.text.toString()
            val password = passwordEt.text.toString()
            // Progress starts before the request, so the button is already in its loading state
            // however quickly the presenter answers.
            setProgressStart()
            presenter.requestLogin(email, password)
        }
    }

    private fun onMainButtonClicked() {
        Timber.d("onMainButtonClicked")
        // getValidationHelper builds new validators on every click, so the fields are checked
        // afresh each time. When the check fails, no login request is made.
        if (getValidationHelper().isValid()) {
            login()
        }
    }

    override fun onLoginSuccess() {
        Timber.d("onLoginSuccess")
        loginBtn.setProgressSuccess()
        // The success state shows at once, but opening the menu and finishing this activity wait
        // for the morph. Finishing keeps the login screen off the back stack.
        afterMorphingExecutor.runPending { MenuActivity.start(this);
            finish() }
    }

    override fun onLoginError(errorId: Int?, errorMsg: String?) {
        Timber.e("onLoginError")
        // Unlike success, the error state of the button is itself deferred, together with the
        // toast.
        afterMorphingExecutor.runPending {
            loginBtn.setProgressError()
            showErrorToast(this, errorId, errorMsg)
            sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    override fun onGetLoginTypesSuccess(loginTypes: List<LoginTypeModel>) {
    }

    override fun onGetLoginTypesError(errorId: Int?, errorMsg: String?) {
    }
}
