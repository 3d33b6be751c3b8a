/*
 * Builds the shared sign-up screen. The layout and button come from a subclass. The entered email,
 * password and names go to a SignUpPresenter only after the terms box is checked and the email,
 * password and confirm-password validators pass. The presenter answers through onRegisterSuccess
 * or onRegisterError. Both animate the button when it is a CircularProgressButton and pass their
 * follow-up work to one PendingUIExecutor. Setup is split across lifecycle steps: menuController
 * in onAttach, the parent navigation controller in onCreate, then presenter and validators in
 * onViewCreated. Each lateinit field is read only after its step has run.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.BaseLoginFragment
import com.ralvevex.barbershop.fragment.account.LoginNavigationController
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageLoginTemplate
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.TermsLabelType
import com.ralvevex.barbershop.util.getDeviceId
import com.ralvevex.barbershop.util.setTermsLabelLinkSpan
import com.ralvevex.barbershop.util.showInputsLayoutAsMandatory
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.castFragment
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.ConfirmPasswordValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

abstract class BaseSignUpFragment : BaseLoginFragment(), SignUpContract.View {

    companion object {
        @JvmStatic
        val TAG: String = BaseSignUpFragment::class.java.simpleName
    }

    private val firstNameLayout by view<TextInputLayout>(R.id.first_name_layout)
    private val firstNameEdit by view<EditText>(R.id.first_name_edit)
    private val lastNameLayout by view<TextInputLayout>(R.id.last_name_layout)
    private val lastNameEdit by view<EditText>(R.id.last_name_edit)
    private val termsCheckBox by view<CheckBox>(R.id.termsCheckBox)
    private val signUpEmailLayout by view<TextInputLayout>(R.id.sign_up_email_layout)
    private val signUpEmailEdit by view<EditText>(R.id.sign_up_email_edit)
    private val signUpPasswordLayout by view<TextInputLayout>(R.id.sign_up_password_layout)
    private val signUpPasswordEdit by view<EditText>(R.id.sign_up_password_edit)
    private val confirmPasswordLayout by view<TextInputLayout>(R.id.confirm_password_layout)
    private val confirmPasswordEt by view<EditText>(R.id.confirm_password_edit)
    private val termsTv by view<TextView>(R.id.terms_tv)
    protected val rootLayout by view<ViewGroup>(R.id.sign_up_root_layout)

    /**
     * Both result callbacks share this one executor, so success and error follow-ups go through
     * the same pending queue.
     */
    private val afterMorphingExecutor = PendingUIExecutor(1100)

    private lateinit var loginNavigationController: LoginNavigationController

    protected lateinit var menuController: MenuController
    private lateinit var presenter: SignUpContract.Presenter

    private lateinit var validationHelper: BaseValidator

    /**
     * Set only by subclasses through setOnLoginCompletedListener. It must be set before a
     * successful registration, or the deferred completion call throws because the lateinit field
     * is still unset.
     */
    private lateinit var onLoginCompletedListener: OnLoginCompletedListener

    internal abstract fun layoutRes(): Int

    abstract val signUpButton: View?

    abstract fun initSuffixStyle()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // If no activity is attached, menuController stays unset and onViewCreated fails on its
        // first read of it.
        activity?.let { menuController = it.castActivity(MenuController::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        // requireParentFragment throws when this fragment is not nested inside another fragment.
        // The "already have an account" action then has no controller to reach.
        loginNavigationController = requireParentFragment().castFragment(LoginNavigationController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        presenter = SignUpPresenter(this, requireContext(), menuController)
        // Validator order follows the form top to bottom. The confirm validator is given the
        // password field so it can compare the two entries.
        validationHelper = ValidationHelper()
                .add(EmailValidator(signUpEmailEdit, signUpEmailLayout))
                .add(PasswordValidator(signUpPasswordEdit, signUpPasswordLayout))
                .add(ConfirmPasswordValidator(signUpPasswordLayout, signUpPasswordEdit, confirmPasswordEt))

        // brandColor must be set before the button styling below, which reads it as the text
        // colour.
        brandColor = menuController.brandColor
        initSignInLoginButtons()
        val button = signUpButton
        // Only a CircularProgressButton gets progress styling. Any other view returned by
        // signUpButton stays as inflated and gets no progress feedback later.
        if (button is CircularProgressButton) {
            button.setIndeterminateProgressMode(true)
            button.setFilledStyle(Color.WHITE)
            button.setTextColor(brandColor)
        }

        // Fields are marked mandatory for every login template except FoodBeverageLoginTemplate.
        if (menuController.loginTemplate !is FoodBeverageLoginTemplate)
            showInputsLayoutAsMandatory(signUpEmailLayout, confirmPasswordLayout,
                    signUpPasswordLayout, firstNameLayout, lastNameLayout)

        // The terms label needs the activity's fragment manager for its link span, so it is
        // skipped when no activity is attached.
        activity?.let {
            val termsOfUse = menuController.appConfigStorage.termsOfUse
            termsTv.setTermsLabelLinkSpan(it.supportFragmentManager, termsOfUse.fileName,
                    termsOfUse.text, menuController.getNavigationController(), TermsLabelType.SIGN_UP, true)
        }
        initClickListeners()
        // Assigning filters replaces any filters already on the field, such as ones set in XML, so
        // both password fields carry only the whitespace filter.
        signUpPasswordEdit.filters = arrayOf(filter)
        confirmPasswordEt.filters = arrayOf(filter)
    }

    private fun initClickListeners() {
        signUpButton?.setOnClickListener {
            // With the terms box unchecked, only a toast is shown. Validation and registration do
            // not run.
            if (termsCheckBox.isChecked)
                onMainButtonClicked()
            else {
                val message = getString(R.string.YOU_HAVENT_AGREED_TERMS_AND_CONDITIONS)
                showInfoToast(message)
            }
        }
        requireView().findViewById<View>(R.id.goToSignInBtn).setOnClickListener { onAdditionalButtonClicked() }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Hides the keyboard so it does not stay open over the next screen when this one is
        // paused.
        activity?.hideKeyboard()
    }

    override fun getPresenter(): BasePresenter? = presenter

    private fun initSignInLoginButtons() {
        val view = requireView()
        view.findViewById<TextView>(R.id.goToSignInBtnPrefix).text = getString(R.string.HAVE_ACCOUNT_SIMPLE_PREFIX)
        view.findViewById<TextView>(R.id.goToSignInBtnSuffix).text = getString(R.string.HAVE_ACCOUNT_SIMPLE_SUFFIX)

        initSuffixStyle()
        // initSuffixStyle runs first, so the paint flags and colour applied here are whatever it
        // left in place.
        view.findViewById<TextView>(R.id.goToSignInBtnSuffix).paintFlags = suffixPaintFlag
        view.findViewById<TextView>(R.id.goToSignInBtnSuffix).setTextColor(suffixColor)
    }

    // Rejects any typed or pasted text that contains whitespace.
    var filter = InputFilter { sequence, start, end, _, _, _ ->
        var ix = start
        // Returning an empty string throws away the whole inserted range, not just the whitespace.
        // Pasting "ab c" inserts nothing rather than "abc", while "abc" returns null and is kept
        // as typed.
        while (ix < end) {
            if (Character.isWhitespace(sequence[ix]))
                return@InputFilter ""
            ix++
        }
        null
    }

    protected fun onMainButtonClicked() {
        Timber.d("onMainButtonClicked")
        // Registration starts only when every validator in the helper passes. Otherwise the
        // validators are left to report their own field errors.
        if (validationHelper.isValid())
            registerUser()
    }

    private fun onAdditionalButtonClicked() {
        Timber.d("onAdditionalButtonClicked")
        loginNavigationController.goLogin()
    }

    private fun registerUser() {
        activity?.let {
            it.hideKeyboard()
            // Email and password are sent exactly as typed. The filter keeps whitespace out of the
            // password, and the email is not trimmed.
            val email = signUpEmailEdit.text.toString()
            val password = signUpPasswordEdit.text.toString()
            val deviceId = getDeviceId(it)
            // The name fields are not validated, so empty names reach the presenter as empty
            // strings.
            presenter.registerUser(email, password,
                    firstNameEdit.text?.toString(), lastNameEdit.text?.toString(), deviceId)
        }

        val button = signUpButton
        if (button is CircularProgressButton) {
            // The button starts its progress animation as soon as the request is handed off. A
            // success or error callback later ends it.
            button.setProgressStart()
        }
    }

    override fun onRegisterSuccess() {
        Timber.d("onRegisterSuccess")
        val button = signUpButton
        if (button is CircularProgressButton) {
            // On success the button shows its success state at once, and the completion callback
            // waits in the executor.
            button.setProgressSuccess()
        }
        afterMorphingExecutor.runPending { onLoginCompletedListener.onLoginCompleted() }
    }

    override fun onRegisterError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRegisterError")
        // On error, both the button's error state and the toast are deferred through the executor,
        // unlike success, which updates the button immediately.
        afterMorphingExecutor.runPending {
            val button = signUpButton
            if (button is CircularProgressButton) {
                button.setProgressError()
            }
            // Uses context?, so when the fragment has detached before this runs, no toast is
            // shown. The error id and message are passed through unchanged.
            context?.showErrorToast(errorId, errorMsg)
        }
    }

    protected fun setOnLoginCompletedListener(listener: OnLoginCompletedListener) {
        onLoginCompletedListener = listener
    }
}
