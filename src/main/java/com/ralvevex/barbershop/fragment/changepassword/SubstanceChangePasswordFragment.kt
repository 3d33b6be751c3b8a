/*
 * Shows the change-password form, checks its three fields locally and hands the current and new
 * passwords to ChangePasswordPresenter, which answers through onPasswordChanged or onRequestError.
 * The host activity, cast to MenuController in onAttach, supplies the repository, brand gradient
 * and navigation used here. The presenter and validator are built in onViewCreated, after
 * inflation, and must exist before the update button can fire.
 */
package com.ralvevex.barbershop.fragment.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.component.network.ResponseSubscriber
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.listener.OnBackPressListener
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.ConfirmPasswordValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceChangePasswordFragment : BaseFragment(), ChangePasswordContract.View, OnBackPressListener {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val toolbar: Toolbar by view(R.id.toolbar)

    private val currentPasswordEt: EditText by view(R.id.current_password)
    private val newPasswordEt: EditText by view(R.id.new_password)
    private val newPasswordConfirmEt: EditText by view(R.id.confirm_new_password)
    private val updateBtn: Button by view(R.id.update_account)

    /**
     * Set in onAttach, which runs before onViewCreated, so later uses find it initialised; a host
     * that is not a MenuController fails with a ClassCastException there.
     */
    private lateinit var menuController: MenuController

    /**
     * Built in onViewCreated; calling getPresenter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ChangePasswordContract.Presenter

    private lateinit var changePasswordValidator: BaseValidator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_change_password_substance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)

        presenter = ChangePasswordPresenter(this, menuController)

        updateBtn.background = substanceButtonBg(resources, menuController.brandGradient)

        // Each field gets its own PasswordValidator, and ConfirmPasswordValidator compares the new
        // password with its confirmation; the confirmation text is used only here and is never
        // sent.
        changePasswordValidator = ValidationHelper()
                .add(PasswordValidator(currentPasswordEt))
                .add(PasswordValidator(newPasswordEt))
                .add(PasswordValidator(newPasswordConfirmEt))
                .add(ConfirmPasswordValidator(null, newPasswordEt, newPasswordConfirmEt))

        initPasswordsFields()

        initListeners()
    }

    /**
     * The title is set on every resume rather than once, so it is applied again each time the
     * fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val title = getString(R.string.CHANGE_PASSWORD)
        substanceToolbar.setTitle(title)
    }

    private fun initPasswordsFields() {
        // With no attached context the font step is skipped and the fields keep their default
        // typeface.
        context?.let {
            val font = ResourcesCompat.getFont(it, R.font.avenir_roman)
            currentPasswordEt.typeface = font
            newPasswordEt.typeface = font
            newPasswordConfirmEt.typeface = font
        }
    }

    private fun initListeners() {
        updateBtn.setOnClickListener {
            Timber.d("onUpdateButtonClicked")
            // A click with any failing validator sends nothing; the request goes out only when the
            // helper reports valid.
            if (changePasswordValidator.isValid()) {
                requestChangePassword()
            }
        }
    }

    private fun requestChangePassword() {
        Timber.d("requestChangePassword")
        val currentPassword = currentPasswordEt.text.toString()
        val newPassword = newPasswordEt.text.toString()
        presenter.requestChangePassword(currentPassword, newPassword)
    }

    override fun getPresenter(): ChangePasswordContract.Presenter {
        return presenter
    }

    /**
     * Called by the presenter on success; after the toast the navigation controller is asked to go
     * back.
     */
    override fun onPasswordChanged() {
        Timber.d("onPasswordChanged")
        showSuccessToast(R.string.YOUR_PASSWORD_WAS_CHANGED)
        menuController.navigationController.goBack()
    }

    /**
     * The optional resource id and message pass unchanged to the error toast, and the message
     * alone decides the block-screen case below.
     */
    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRequestError")
        showErrorToast(context!!, errorId, errorMsg)
        // Only a blocking server error (app stopped, trial or fee expired) asks the host to show
        // the block screen
        if (errorMsg in ResponseSubscriber.BLOCK_SCREEN_ERRORS) {
            // The broadcast carries only an action and no extras, so receivers registered for that
            // action learn just that a block screen is wanted.
            context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    /**
     * Reports the drawer option as disabled for this screen.
     */
    override fun isDrawerEnabled(): Boolean {
        return false
    }

    companion object {

        /**
         * Taken from the class's simple name, so renaming the class changes the tag.
         */
        val TAG: String = SubstanceChangePasswordFragment::class.java.simpleName

        fun newInstance(): SubstanceChangePasswordFragment {
            return SubstanceChangePasswordFragment()
        }
    }
}
