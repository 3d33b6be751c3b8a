/*
 * Shows a forgot-password screen painted with the menu's brand gradient on both its root and its
 * button. A click calls makeRequest, and the hardware back key goes to the login route. The ivBack
 * view under the root is hidden on this screen.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceForgotPasswordBinding
import com.ralvevex.barbershop.util.extension.android.invisible
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg

class SubstanceForgotPasswordFragment : BaseForgotPasswordFragment() {

    companion object {
        fun newInstance(): SubstanceForgotPasswordFragment {
            return SubstanceForgotPasswordFragment()
        }
    }

    private val binding by viewBinding(FragmentSubstanceForgotPasswordBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view must be focusable and hold focus, or the back key never reaches the listener.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Both key events are consumed to stop the default back handling, but navigation
                // happens only on ACTION_UP, so one press navigates once.
                if (event.action == KeyEvent.ACTION_UP) loginNavigationController.goLogin()
                return@setOnKeyListener true
            }
            false
        }

        with(binding) {
            forgotPasswordRoot.setGradient(menuController.brandGradient)
            // ivBack is looked up by id from the binding root rather than through a binding field,
            // and it is hidden here.
            root.findViewById<View>(R.id.ivBack).invisible()
            with(forgotPasswordBtn) {
                // The button background is built from the same brand gradient as the root, so the
                // two stay matched.
                background = substanceButtonBg(
                    resources,
                    menuController.brandGradient
                )
                setOnClickListener { makeRequest() }
            }
        }
    }

    override fun layoutRes() = R.layout.fragment_substance_forgot_password
}
