/*
 * Collects a first name, last name and phone number in a dialog, validates them and passes them to
 * a presenter, using a ViewFlipper to move between an input page and the pages after it. onAttach
 * restores the saved account from the host activity. onCreateDialog inflates the layout that the
 * subclass picks. onViewCreated creates the presenter and fills the fields from that account. A
 * valid submit moves the flipper forward one page and calls the presenter; the success callback
 * jumps to the last page, while the error callback steps back one page and shows a toast.
 * Subclasses supply the layout and decide how each validation error is shown.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.app.AlertDialog

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.isValidCellPhone
import com.ralvevex.barbershop.fragment.account.personalinfosetter.PersonalInfoSetterDialogFragment
import com.ralvevex.barbershop.view.AnimatedDialogFragment

abstract class BaseUserDataInputDialog : AnimatedDialogFragment(), UserNamePhoneContract.View {

    companion object {
        @JvmStatic val TAG: String = PersonalInfoSetterDialogFragment::class.java.simpleName
    }

    protected val updateUserDataBtn by view<Button>(R.id.update_user_data_button)
    protected val userNameEt by view<EditText>(R.id.user_name_et)
    protected val userSecondNameEt by view<EditText>(R.id.user_second_name_et)
    protected val userPhoneEt by view<EditText>(R.id.user_phone_et)
    protected val doneBtn by view<Button>(R.id.doneBtn)
    protected val skipBtn by view<TextView>(R.id.skipButton)
    protected val viewFlipper by view<ViewFlipper>(R.id.user_data_fields_view_flipper)

    /**
     * Set in onAttach from the host activity, and it must be set before onViewCreated builds the
     * presenter with it.
     */
    protected lateinit var menuController: MenuController

    override lateinit var presenter: UserNamePhonePresenter
    private lateinit var alertDialog: AlertDialog

    /**
     * Null when the account manager restores nothing, in which case initViews leaves the fields as
     * the layout defines them.
     */
    private var account: Account? = null

    /**
     * These hold the field contents, and onUpdateUserDataClicked overwrites all three before
     * validation, so the non-null assertions in updateData hold.
     */
    private var userName: String? = null
    private var userSecondName: String? = null
    private var userPhone: String? = null

    /**
     * Inflated in onCreateDialog and returned again from onCreateView, so the AlertDialog and the
     * fragment share one view hierarchy; DialogFragment calls onCreateDialog first.
     */
    protected lateinit var root: View

    override fun onAttach(context: Context) {
        super.onAttach(context)

        menuController = context.castActivity(MenuController::class.java)

        account = menuController.accountManager.restoreAccount()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View = root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent because the AlertDialog takes the view through setView
        // instead of attaching it to a container.
        root = activity!!.layoutInflater.inflate(getLayoutId(), null)

        alertDialog = AlertDialog.Builder(activity!!).apply {
            setView(root)
        }.create().apply {
            // requestFeature must be called before the window's content is added, so the title is
            // removed on the freshly created dialog.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return alertDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = UserNamePhonePresenter(this, menuController)

        initViews()
    }

    private fun initViews() {
        account?.run {
            userName = firstName
            userPhone = phoneNumber
            userSecondName = lastName

            userNameEt.setText(userName)
            userSecondNameEt.setText(userSecondName)
            userPhoneEt.setText(userPhone)
        }

        // Skip and done both just close the dialog without sending anything to the presenter.
        arrayOf(skipBtn, doneBtn).forEach { button -> button.setOnClickListener { dismiss() } }
        updateUserDataBtn.setOnClickListener { onUpdateUserDataClicked() }

        setupViewFlipper()
    }

    private fun setupViewFlipper() {
        viewFlipper.inAnimation = AnimationUtils.loadAnimation(context,
                                                               R.anim.fade_in)
    }

    private fun onUpdateUserDataClicked() {
        // Names are trimmed, so input made only of spaces counts as empty, but the phone is
        // checked exactly as typed.
        userName = userNameEt.text.toString().trim()
        userSecondName = userSecondNameEt.text.toString().trim()
        userPhone = userPhoneEt.text.toString()

        // Because && short-circuits, the phone check and its error run only after both names pass.
        if (areNameFieldsValid() && isPhoneValid()) {
            updateData()
        }
    }

    private fun updateData() {
        // Leaves the input page before the request starts; showErrorToast undoes this step and
        // onChangeContactInfoSuccess jumps to the last page.
        viewFlipper.displayedChild += 1

        presenter.attemptSetInfo(userName!!, userSecondName!!, userPhone!!)
    }

    private fun areNameFieldsValid(): Boolean {
        // The first name is checked before the last name and only the first failure is shown; if
        // both are empty, only the first-name error appears and the method returns false.
        with(userName.isNullOrEmpty()) {
            when (this) {
                true -> showFirstNameInvalidError()
                else -> when (userSecondName.isNullOrEmpty()) {
                    true -> showSecondNameInvalidError()
                    else -> return true
                }
            }
        }

        return false
    }

    private fun isPhoneValid(): Boolean {
        when (isValidCellPhone(userPhone)) {
            true -> return true
            else -> showPhoneInvalidError()
        }

        return false
    }

    override fun onChangeContactInfoSuccess() {
        // Goes to the last child whatever the current index is: with three children, index 2 is
        // shown.
        viewFlipper.displayedChild = viewFlipper.childCount - 1
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        // Steps back from the page that updateData moved to, so the user is on the previous page
        // again and can resubmit.
        viewFlipper.displayedChild -= 1

        context!!.showErrorToast(errorId, errorMsg)
    }

    /**
     * Inflated in onCreateDialog, so it must contain every id that the view lookups above use.
     */
    abstract fun getLayoutId(): Int

    protected abstract fun showFirstNameInvalidError()
    protected abstract fun showSecondNameInvalidError()
    protected abstract fun showPhoneInvalidError()
}
