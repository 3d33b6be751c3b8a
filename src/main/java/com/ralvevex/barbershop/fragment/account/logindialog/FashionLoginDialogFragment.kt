package com.ralvevex.barbershop.fragment.account.logindialog

import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogFashionLoginBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding

/**
 * Login dialog variant whose layout has one button, reached through the base class's button hooks.
 */
class FashionLoginDialogFragment : BaseLoginDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FashionLoginDialogFragment {
            return FashionLoginDialogFragment()
        }
    }

    private val binding by viewBinding(DialogFashionLoginBinding::bind)

    override fun getLayoutResId(): Int = R.layout.dialog_fashion_login

    // All three actions share the single button of this layout
    override fun getSignUpButton(): TextView? = view?.findViewById(R.id.btn)
    /**
     * Each of these looks the view up again and yields null while the fragment has no view.
     */
    override fun getSignInButton(): TextView? = view?.findViewById(R.id.btn)
    override fun getResetButton(): TextView? = view?.findViewById(R.id.btn)

    /**
     * Nothing is set up here; the shared button is already exposed by the getters above.
     */
    override fun initSignInButton(root: View) {}

    /**
     * The MinWidth dialog theme stops the dialog shrinking to its content width.
     */
    override fun getTheme(): Int = R.style.Theme_AppCompat_Dialog_MinWidth
}
