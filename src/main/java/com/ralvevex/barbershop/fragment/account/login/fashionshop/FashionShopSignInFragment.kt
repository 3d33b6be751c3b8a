/*
 * Builds a sign-in screen that checks the email and password as the user types and enables the
 * sign-in button only when both are valid. onViewCreated runs the base setup and then wires each
 * view. Two text watchers show or clear a field error and then call toggleSignUpButtonEnabled,
 * which re-reads both fields and sets the button's enabled state and opacity. A click on the
 * button goes to the base class's onMainButtonClicked. Each social button opens a redirect dialog
 * named after its provider.
 */
package com.ralvevex.barbershop.fragment.account.login.fashionshop

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSignInFashionShopBinding
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.util.extension.android.setColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.validation.isEmailFormat
import com.ralvevex.barbershop.util.validation.isPasswordLengthValid

class FashionShopSignInFragment : BaseSignInFragment() {

    companion object {
        /**
         * The listener is assigned right after construction, and a null listener is stored as
         * given.
         */
        fun newInstance(listener: OnLoginCompletedListener?) = FashionShopSignInFragment().apply {
            onLoginCompletedListener = listener
        }
    }

    private val binding by viewBinding(FragmentSignInFashionShopBinding::bind)

    override val layoutRes = R.layout.fragment_sign_in_fashion_shop

    override val loginBtn: View? = null

    override fun initSuffixStyle() {
        // ORing the underline bit into the view's existing paint flags keeps any flags it already
        // has.
        suffixPaintFlag = binding.goToSignUpBtnSuffix.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        suffixColor = ContextCompat.getColor(requireContext(), R.color.text_business_terms)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the views are wired only after the superclass has handled
        // the created view.
        super.onViewCreated(root, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        initBackButton()
        initEmailInput()
        initPasswordInput()
        initSignInButton()
        initFacebookLogin()
        initGoogleLogin()
        initInstagramLogin()
    }

    private fun initBackButton() {
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * The watcher is registered at once but fires only on edits, so no error is shown before the
     * user types.
     */
    private fun initEmailInput(): TextWatcher = with(binding) {
        val emailChangeListener = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editText: Editable?) {
                val emailEdittextLayout = signInEmailLayout
                // An invalid address sets both the error flag and the message. A valid one clears
                // both, so no stale message stays visible.
                if (!editText.isEmailFormat()) {
                    emailEdittextLayout.isErrorEnabled = true
                    emailEdittextLayout.error = getString(R.string.WRONG_EMAIL_VALIDATION)
                } else {
                    emailEdittextLayout.isErrorEnabled = false
                    emailEdittextLayout.error = null
                }
                // This rechecks both fields, not just this one, so a valid email alone cannot
                // enable the button.
                toggleSignUpButtonEnabled()
            }
        }
        signInEmailEdit.addTextChangedListener(emailChangeListener)
        emailChangeListener
    }

    private fun initPasswordInput(): TextWatcher = with(binding) {
        val passwordChangeListener = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editText: Editable?) {
                val passwordEdittextLayout = signInPasswordLayout
                // The password rules live in isPasswordLengthValid; this branch only toggles the
                // layout error to match its result.
                if (!editText.isPasswordLengthValid()) {
                    passwordEdittextLayout.isErrorEnabled = true
                    passwordEdittextLayout.error = getString(R.string.WRONG_PASSWORD_VALIDATION)
                } else {
                    passwordEdittextLayout.isErrorEnabled = false
                    passwordEdittextLayout.error = null
                }
                toggleSignUpButtonEnabled()
            }
        }
        signInPasswordEdit.addTextChangedListener(passwordChangeListener)
        passwordChangeListener
    }

    private fun initSignInButton() {
        binding.signInBtn.run {
            // The button is tinted with the base class's brandColor before its click handler is
            // attached.
            setColor(brandColor)
            setOnClickListener { onMainButtonClicked() }
        }
    }

    private fun initFacebookLogin() {
        binding.signInFacebook.setOnClickListener {
            initRedirectDialog("Facebook")
        }
    }

    private fun initGoogleLogin() {
        binding.signInGoogle.setOnClickListener {
            initRedirectDialog("Google")
        }
    }

    private fun initInstagramLogin() {
        binding.signInInstagram.setOnClickListener {
            initRedirectDialog("Instagram")
        }
    }

    internal fun toggleSignUpButtonEnabled() {
        binding.signInBtn.run {
            isEnabled = isSignInAvailable()
            // For example, a valid email with a too-short password gives isEnabled false, so the
            // button is drawn at 0.3 alpha. Once both fields are valid it returns to full opacity.
            alpha = if (isEnabled) 1f else 0.3f
        }
    }

    /**
     * This reads the current text from both edits on each call, so it does not depend on which
     * watcher fired last.
     */
    private fun isSignInAvailable() = binding.signInEmailEdit.text.isEmailFormat() && binding.signInPasswordEdit.text.isPasswordLengthValid()
}
