/*
 * Builds a fashion-shop sign-up form from email, password, confirm-password fields and a terms
 * checkbox, and enables its sign-up button only while all four checks pass. Each field's text
 * watcher shows or clears that field's error after every edit, then calls
 * toggleSignUpButtonEnabled. That method reruns the full check in isSignUpAvailable, and the
 * checkbox listener calls it too. All listeners are attached in onViewCreated after the base setup
 * runs. newInstance hands the login-completed listener to the fragment as it is created.
 */
package com.ralvevex.barbershop.fragment.account.login.fashionshop

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSignUpFashionShopBinding
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.util.extension.android.setColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.validation.isEmailFormat
import com.ralvevex.barbershop.util.validation.isPasswordLengthValid

class FashionShopSignUpFragment : BaseSignUpFragment() {

    /**
     * Binding for the inflated layout, built by the viewBinding extension from
     * FragmentSignUpFashionShopBinding::bind; every method below reaches its views through it.
     */
    private val binding by viewBinding(FragmentSignUpFashionShopBinding::bind)

    /**
     * Returns null, so this override supplies no button; the form's own button is
     * binding.signUpBtn, set up in initSignUpButton.
     */
    override val signUpButton: View? get() = null

    override fun layoutRes() = R.layout.fragment_sign_up_fashion_shop

    override fun initSuffixStyle() {
        // Bitwise or keeps the suffix view's current paint flags and adds underlining on top of
        // them.
        suffixPaintFlag = binding.goToSignInBtnSuffix.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The color is resolved through requireContext, so this must run while the fragment is
        // attached.
        suffixColor = ContextCompat.getColor(requireContext(), R.color.text_business_terms)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Base setup runs first; the listeners below are added only afterwards.
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * None of these steps computes the button state itself; it is first recomputed when a field is
     * edited or the checkbox changes.
     */
    private fun initViews() {
        initBackButton()
        initEmailInput()
        initPasswordInput()
        initConfirmPasswordInput()
        initTermsCheckbox()
        initSignUpButton()
    }

    private fun initBackButton() {
        // Delegates to the host activity's back handling.
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun initEmailInput() = with(binding) {
        signUpEmailEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Runs after every edit; the error flag and message are set together, so the error
                // shows or hides in step with the text.
                override fun afterTextChanged(s: Editable?) {
                    val isEmailFormat = s.isEmailFormat()
                    signUpEmailLayout.apply {
                        if (!isEmailFormat) {
                            isErrorEnabled = true
                            error = getString(R.string.WRONG_EMAIL_VALIDATION)
                        } else {
                            isErrorEnabled = false
                            error = null
                        }
                    }
                    // Other fields may already be valid or invalid, so the whole form is checked
                    // again rather than only this field's result.
                    toggleSignUpButtonEnabled()
                }
            }
        )
    }

    private fun initPasswordInput() = with(binding) {
        signUpPasswordEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val isPasswordLengthValid = s.isPasswordLengthValid()
                    signUpPasswordLayout.apply {
                        if (!isPasswordLengthValid) {
                            isErrorEnabled = true
                            error = getString(R.string.WRONG_PASSWORD_VALIDATION)
                        } else {
                            isErrorEnabled = false
                            error = null
                        }
                    }
                    toggleSignUpButtonEnabled()
                }
            }
        )
    }

    private fun initConfirmPasswordInput() = with(binding) {
        confirmPasswordEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    confirmPasswordLayout.apply {
                        // Compares against the password field's current text; this error updates
                        // only when this field is edited, while the button check reruns the match
                        // after every change.
                        if (!arePasswordMatch()) {
                            isErrorEnabled = true
                            error = getString(R.string.WRONG_PASSWORD_CONFIRM_VALIDATION)
                        } else {
                            isErrorEnabled = false
                            error = null
                        }
                    }
                    toggleSignUpButtonEnabled()
                }
            }
        )
    }

    private fun initTermsCheckbox() {
        // Both listener arguments are ignored because isSignUpAvailable reads isChecked directly.
        binding.termsCheckBox.setOnCheckedChangeListener { _, _ -> toggleSignUpButtonEnabled() }
    }

    private fun initSignUpButton() = with(binding.signUpBtn) {
        setColor(brandColor)
        // All sign-up work on click is deferred to onMainButtonClicked.
        setOnClickListener { onMainButtonClicked() }
    }

    private fun toggleSignUpButtonEnabled() {
        binding.signUpBtn.apply {
            isEnabled = isSignUpAvailable()
            // Alpha follows the value just assigned, so a failing check sets isEnabled to false
            // and dims the button to 0.3.
            alpha = if (isEnabled) 1f else 0.3f
        }
    }

    /**
     * The button is enabled only when the email has a valid format, the password has a valid length,
     * both password fields hold identical text and the terms box is checked. Two empty password
     * fields count as matching.
     */
    private fun isSignUpAvailable() =
        binding.signUpEmailEdit.text.isEmailFormat() && binding.signUpPasswordEdit.text.isPasswordLengthValid() &&
            arePasswordMatch() && binding.termsCheckBox.isChecked

    /**
     * Both texts are turned into strings so only their characters are compared, so "abc" and "abc"
     * match, while "abc" and "abd" do not.
     */
    private fun arePasswordMatch() =
        binding.signUpPasswordEdit.text.toString() == binding.confirmPasswordEdit.text.toString()

    companion object {

        // The listener is set directly on the new instance; a fragment created another way gets no
        // listener here.
        fun newInstance(listener: OnLoginCompletedListener): FashionShopSignUpFragment {
            val fragment = FashionShopSignUpFragment()
            fragment.setOnLoginCompletedListener(listener)
            return fragment
        }
    }
}
