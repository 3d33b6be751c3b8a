/*
 * Shows a forgot-password screen coloured with the menu's brand colour, where a valid form sends
 * the reset request and the button's progress state follows the result. A click runs
 * onForgotPasswordClicked and then makeRequest, and the request callbacks set the button to
 * success or error before passing on to the base class. The hardware back key goes to the login
 * route, while the on-screen back button goes to sign-in.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBlueberryForgotPasswordBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import timber.log.Timber

class BlueberryForgotPasswordFragment : BaseForgotPasswordFragment() {

    companion object {
        fun newInstance(): BlueberryForgotPasswordFragment {
            return BlueberryForgotPasswordFragment()
        }
    }

    private val binding by viewBinding(FragmentBlueberryForgotPasswordBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            rootView?.setBackgroundColor(menuController.brandColor)

            // The root view must be focusable and hold focus, or the key listener below never
            // receives the back key.
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // Returning true for both the down and up events stops the default back handling;
            // navigation runs only on ACTION_UP, so one press navigates once.
            view.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) loginNavigationController.goLogin()
                    true
                } else false
            }

            with(forgotPasswordButton) {
                setIndeterminateProgressMode(true)
                setFilledStyle(Color.WHITE)
                setTextColor(brandColor)
                setOnClickListener { onForgotPasswordClicked() }
            }

            with(backBtn) {
                setOnClickListener {
                    loginNavigationController.goSignIn()
                }
            }
        }
    }

    private fun onForgotPasswordClicked() {
        Timber.d("onForgotPasswordClicked")
        // When validation fails, no request is sent and the button stays out of its progress
        // state.
        if (validationHelper.isValid()) {
            binding.forgotPasswordButton.setProgressStart()
            makeRequest()
        }
    }

    override fun onForgotRequestSuccess() {
        // The button state changes before super runs, so whatever the base class does next sees
        // the finished button.
        binding.forgotPasswordButton.setProgressSuccess()
        super.onForgotRequestSuccess()
    }

    override fun onForgotRequestError(errorId: Int?, errorMsg: String?) {
        binding.forgotPasswordButton.setProgressError()
        super.onForgotRequestError(errorId, errorMsg)
    }

    override fun layoutRes() = R.layout.fragment_blueberry_forgot_password
}
