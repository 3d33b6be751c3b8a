/*
 * Drives an email/password sign-in screen and a row of social login options for a host that
 * implements MenuController inside a parent that implements LoginNavigationController.
 * onViewCreated creates a LoginPresenter, sets up validation, buttons and the login-types list,
 * then asks the presenter for login types. Clicks flow into the presenter (login) or the
 * navigation controller (forgot password, other screen, social login). Presenter results come back
 * through the LoginContract.View callbacks, which update the progress button and run follow-up
 * work through a shared PendingUIExecutor. Subclasses supply the layout, the login button and the
 * sign-up suffix styling.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.BaseLoginFragment
import com.ralvevex.barbershop.fragment.account.LoginNavigationController
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageLoginTemplate
import com.ralvevex.barbershop.recycler.adapter.login.LoginTypesAdapter
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.checkConfiguration
import com.ralvevex.barbershop.util.setTermsLabelLinkSpan
import com.ralvevex.barbershop.util.showInputsLayoutAsMandatory
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

/**
 * Subclasses provide layoutRes, loginBtn and initSuffixStyle; the base class wires everything else
 * to those views.
 */
abstract class BaseSignInFragment : BaseLoginFragment(), LoginContract.View {

    companion object {

        @JvmStatic
        val TAG : String = BaseSignInFragment::class.java.simpleName
        private const val USER_BLOCKED_MESSAGE = ""
    }

    /**
     * Each of these delegates looks its view up by id in the inflated layout, so every id must
     * exist in layoutRes except rv_login_types, which may be absent and then yields null.
     */
    private val emailTi: TextInputLayout by view(R.id.sign_in_email_layout)
    private val emailEt: EditText by view(R.id.sign_in_email_edit)
    private val passwordEt: EditText by view(R.id.sign_in_password_edit)
    private val passwordTi: TextInputLayout by view(R.id.sign_in_password_layout)
    private val forgotPasswordTv: TextView by view(R.id.forgot_password_tv)
    private val orLoginViaTv: TextView by view(R.id.login_or_text)
    private val goToSignUpBtn: LinearLayout by view(R.id.goToSignUpBtn)
    private val socialLoginRv: RecyclerView? by optionalView(R.id.rv_login_types)
    /**
     * Shared by the success and error callbacks to defer their follow-up work by the configured
     * delay instead of running it at once.
     */
    private val afterMorphingExecutor = PendingUIExecutor(delay = 1100L)
    protected val rootViewLl: LinearLayout by view(R.id.sign_in_root_layout)

    /**
     * Assigned in onViewCreated, so getPresenter and any click before that point would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: LoginContract.Presenter

    protected lateinit var menuController: MenuController
    protected lateinit var loginNavigationController: LoginNavigationController
    protected var onLoginCompletedListener: OnLoginCompletedListener? = null

    @JvmName("setLoginCompletedListener")
    protected fun setOnLoginCompletedListener(listener: OnLoginCompletedListener?) {
        onLoginCompletedListener = listener
    }
    /**
     * Kept as a field only so onPause can dismiss the dialog; each initRedirectDialog call
     * replaces it with a new instance.
     */
    private var privacyDialog: AlertDialog? = null
    private lateinit var loginTypesAdapter: LoginTypesAdapter

    private lateinit var validationHelper: BaseValidator

    /**
     * Both casts throw ClassCastException unless the hosting context implements MenuController and
     * the parent fragment implements LoginNavigationController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuController = context as MenuController
        loginNavigationController = parentFragment as LoginNavigationController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        Timber.d("onViewCreated")
        presenter = LoginPresenter(this, requireContext(), menuController)

        // Must be set before initLoginBtn, which reads brandColor for the button text colour.
        brandColor = menuController.brandColor
        // The food-and-beverage template is the one case where the email and password layouts are
        // not marked as mandatory.
        if (menuController.loginTemplate !is FoodBeverageLoginTemplate) {
            showInputsLayoutAsMandatory(emailTi, passwordTi)
        }
        // The order matters: loginTypesAdapter must exist before requestLoginTypes, because
        // onGetLoginTypesSuccess writes into it.
        initValidator()
        initGoToSignInUpBtn()
        initLoginBtn()
        initConfigurationData()
        initClickListeners()
        initRecycler()

        presenter.requestLoginTypes()
    }

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract val loginBtn: View?

    private fun initValidator() {
        // The helper is valid only when both the email and the password validator accept their
        // fields.
        validationHelper = ValidationHelper()
            .add(EmailValidator(emailEt, emailTi))
            .add(PasswordValidator(passwordEt, passwordTi))
    }

    private fun initGoToSignInUpBtn() {
        with(requireView()) {
            findViewById<TextView>(R.id.goToSignUpBtnPrefix).text = getString(R.string.DONT_HAVE_ACCOUNT_PREFIX)
            findViewById<TextView>(R.id.goToSignUpBtnSuffix).apply {
                text = getString(R.string.DONT_HAVE_ACCOUNT_SUFFIX)
                // This runs before suffixPaintFlag and suffixColor are applied to the suffix text,
                // so a subclass can set them here.
                initSuffixStyle()
                paintFlags = suffixPaintFlag
                setTextColor(suffixColor)
            }
        }
    }

    /**
     * Styling is applied only when the subclass's loginBtn is a CircularProgressButton; other view
     * types or null are left untouched.
     */
    protected open fun initLoginBtn() {
        (loginBtn as? CircularProgressButton)?.apply {
            setIndeterminateProgressMode(true)
            setFilledStyle(Color.WHITE)
            setTextColor(brandColor)
            setIdleText(getString(R.string.SIGN_IN))
        }
    }

    private fun initConfigurationData() {
        // Hands checkConfiguration the performer that prefills the form; whether it runs depends
        // on checkConfiguration and the shouldBe flag.
        checkConfiguration(
            shouldBe = false,
            performer = onUseMockedDataPerformer
        )
    }

    // Fills the sign-in form with test credentials
    private val onUseMockedDataPerformer: () -> Unit = {
        emailEt.setText("test.user@mail.example")
        passwordEt.setText("<password>")
    }

    private fun initClickListeners() {
        loginBtn?.setOnClickListener { onMainButtonClicked() }
        goToSignUpBtn.setOnClickListener { onAdditionalButtonClicked() }
        forgotPasswordTv.setOnClickListener { onForgetPasswordClicked() }
    }

    /**
     * When validation fails nothing is sent to the presenter; the login flow starts only on a
     * valid form.
     */
    protected fun onMainButtonClicked() {
        Timber.d("onMainButtonClicked")
        if (validationHelper.isValid) {
            login()
        }
    }

    private fun login() {
        Timber.d("login")
        activity?.hideKeyboard()
        val email = emailEt.text.toString()
        val password = passwordEt.text.toString()
        (loginBtn as? CircularProgressButton)?.setProgressStart()
        presenter.requestLogin(email, password)
    }

    private fun onForgetPasswordClicked() {
        Timber.d("onForgetPasswordClicked")
        loginNavigationController.goForgetPassword()
    }

    private fun onAdditionalButtonClicked() {
        Timber.d("onAdditionalButtonClicked")
        // The bottom link delegates to the navigation controller's goSignIn.
        loginNavigationController.goSignIn()
    }

    private fun initRecycler() {
        // The adapter is created even when the layout has no login-types list, so later addAll
        // calls still have a target.
        loginTypesAdapter = LoginTypesAdapter(menuController, socialClickHandler())
        socialLoginRv?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = loginTypesAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Active providers open the terms dialog first; inactive ones only show a coming-soon info
     * toast.
     */
    private fun socialClickHandler() : (LoginTypeModel) -> Unit = { loginTypeModel ->
        with(loginTypeModel) {
            if (this.isActive) {
                initRedirectDialog(provider)
            } else {
                context?.showToast(R.string.COMING_SOON, ToastType.INFO)
            }
        }
    }

    /**
     * Does nothing once the fragment is detached from its activity, because the whole body runs
     * inside activity?.let.
     */
    protected fun initRedirectDialog(provider: String) {
        activity?.let {
            val alertBuilder = AlertDialog.Builder(it)
            val view = View.inflate(context, R.layout.dialog_terms_and_conditions, null)
            alertBuilder.apply {
                setView(view)
                setPositiveButton(getString(R.string.AGREE)) { _, _ ->
                    val termsAndConditionsCheckBox: CheckBox = view.findViewById(R.id.termsAndConditionsCheckBox)
                    // The checkbox is read at the moment Agree is pressed; without it ticked, the
                    // user gets an info toast and no social login starts.
                    if (termsAndConditionsCheckBox.isChecked) {
                        loginNavigationController.goSocialLogin(provider)
                    } else {
                        showInfoToast(getString(R.string.YOU_HAVENT_AGREED_TERMS_AND_CONDITIONS))
                    }
                }
                privacyDialog = create()
            }

            val termsOfUse = menuController.appConfigStorage.termsOfUse
            val messageTextView: TextView = view.findViewById(R.id.messageText)
            // Turns the dialog message into a terms label whose link uses the app's stored
            // terms-of-use file name and text.
            messageTextView.setTermsLabelLinkSpan(requireActivity().supportFragmentManager, termsOfUse.fileName,
                termsOfUse.text, menuController.getNavigationController())
            privacyDialog?.show()
        }
    }

    /**
     * Dismissing here keeps the dialog from staying open while the fragment is paused; hiding the
     * keyboard clears focus-driven input.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        activity?.hideKeyboard()
        privacyDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun getPresenter(): LoginContract.Presenter {
        return presenter
    }

    @CallSuper
    override fun onLoginSuccess() {
        Timber.d("onLoginSuccess")
        (loginBtn as? CircularProgressButton)?.setProgressSuccess()
        // The success morph is shown immediately, and the completion listener is notified only
        // after the executor's delay; with no listener set, nothing more happens.
        afterMorphingExecutor.runPending { onLoginCompletedListener?.onLoginCompleted() }
    }

    @CallSuper
    override fun onLoginError(errorId: Int?, errorMsg: String?) {
        Timber.e("onLoginError")
        // The error morph, the toast and account removal are all deferred together, unlike the
        // success path, where the morph happens immediately.
        afterMorphingExecutor.runPending {
            (loginBtn as? CircularProgressButton)?.setProgressError()
            context?.let {
                it.showErrorToast(errorId, errorMsg)
                // A blocked-user error also removes the stored account through the account
                // manager, using the current context.
                if (errorId == R.string.ERROR_USER_IS_BLOCKED) {
                    menuController.accountManager.removeAccount(it)
                }
            }
        }
    }

    /**
     * The "or login via" label is shown only once types arrive, and the list is filled through the
     * adapter created in initRecycler.
     */
    override fun onGetLoginTypesSuccess(loginTypes: List<LoginTypeModel>) {
        Timber.d(": LoginTypes = %s", loginTypes)
        orLoginViaTv.visible()
        loginTypesAdapter.addAll(loginTypes)
    }

    /**
     * The context is captured when the error arrives; if the fragment is already detached, no
     * toast is queued.
     */
    override fun onGetLoginTypesError(errorId: Int?, errorMsg: String?) {
        Timber.e("onGetLoginTypesError %s", errorMsg)
        orLoginViaTv.gone()
        context?.let {
            afterMorphingExecutor.runPending { it.showErrorToast(errorId, errorMsg) }
        }
    }

    /**
     * Subclasses must call super when overriding; the base sign-up link setup relies on this hook
     * to style the suffix text.
     */
    @CallSuper
    abstract fun initSuffixStyle()
}
