/*
 * Base for password-reset screens: a subclass picks the layout through layoutRes, and this class
 * adds the email field, its validation and the presenter around it. Setup depends on order.
 * onAttach takes MenuController from the activity, onCreate takes LoginNavigationController from
 * the parent fragment, and onViewCreated builds ForgotPasswordPresenter with that MenuController.
 * A subclass calls makeRequest, and the presenter answers through onForgotRequestSuccess or
 * onForgotRequestError, which hand their UI work to afterMorphingExecutor.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.BaseLoginFragment
import com.ralvevex.barbershop.fragment.account.LoginNavigationController
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.showInputsLayoutAsMandatory
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

abstract class BaseForgotPasswordFragment : BaseLoginFragment(), ForgotPasswordContract.View {

    protected val rootView: View? by optionalView(R.id.forgotPasswordRoot)

    /**
     * This is an optional lookup, so a subclass layout may omit the email field, and every use
     * below checks it for null.
     */
    private val emailLayout: TextInputLayout? by optionalView(R.id.emailLayout)
    private val emailEdit: EditText? by optionalView(R.id.emailEdit)

    protected lateinit var loginNavigationController: LoginNavigationController
    protected lateinit var menuController: MenuController

    private lateinit var presenter: ForgotPasswordContract.Presenter
    protected lateinit var validationHelper: BaseValidator

    private val afterMorphingExecutor: PendingUIExecutor = PendingUIExecutor(1100)

    override fun getPresenter(): BasePresenter {
        // This throws until onViewCreated has set presenter, and it depends on the presenter also
        // being a BasePresenter.
        return presenter as BasePresenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        this.menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        // This fragment must sit inside a parent fragment that implements
        // LoginNavigationController, or the cast throws.
        loginNavigationController = parentFragment as LoginNavigationController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        this.presenter = ForgotPasswordPresenter(this, menuController)
        brandColor = menuController.brandColor
        this.emailEdit?.apply {
            // validationHelper is assigned only when the layout has emailEdit. Without the field
            // the lateinit stays unset, and reading it throws.
            validationHelper = ValidationHelper()
                .add(EmailValidator(this, emailLayout))
        }
        emailLayout?.showInputsLayoutAsMandatory()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        lifecycleActivity?.hideKeyboard()
    }

    abstract fun layoutRes(): Int

    // The typed email takes precedence over the one passed in
    protected fun makeRequest(restoreEmail: String? = null) {
        Timber.d("onForgotPasswordClicked")
        // A present field always wins, even when it is empty, because its text is not null.
        // restoreEmail is used only for layouts without emailEdit.
        val email = emailEdit?.text?.toString() ?: restoreEmail

        // With no email there is no request and no callback. No validation runs here, so an empty
        // typed string is still sent.
        email?.let {
            presenter.requestForgotPassword(it)
        }
    }

    override fun onForgotRequestSuccess() {
        Timber.d("onForgotRequestSuccess")
        // The toast is skipped if context is null by the time the block runs, but goLogin still
        // runs.
        afterMorphingExecutor.runPending {
            this.context?.showToast(R.string.WE_SEND_YOU_NEW_PASSWORD, ToastType.SUCCESS)
            loginNavigationController.goLogin()
        }
    }

    override fun onForgotRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e("onForgotRequestError")
        afterMorphingExecutor.runPending {
            this.context?.showErrorToast(errorId, errorMsg)
        }
    }

    companion object {
        @JvmStatic val TAG: String = BaseForgotPasswordFragment::class.java.simpleName
    }

}
