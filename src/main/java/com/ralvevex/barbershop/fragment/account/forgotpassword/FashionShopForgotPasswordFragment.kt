/*
 * Builds a forgot-password screen whose reset button is enabled only while the email field holds a
 * valid-format address. Each text change checks the field again, shows or clears its error and
 * then updates the button. A click sends the current field text to makeRequest. Until the first
 * edit, the button keeps its layout state, because toggleResetButtonEnabled runs only from the
 * text watcher.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.widget.doAfterTextChanged
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentForgotPasswordFashionShopBinding
import com.ralvevex.barbershop.util.extension.android.setColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.validation.isEmailFormat

class FashionShopForgotPasswordFragment : BaseForgotPasswordFragment() {

    companion object {
        fun newInstance(): FashionShopForgotPasswordFragment {
            return FashionShopForgotPasswordFragment()
        }
    }

    private val binding by viewBinding(FragmentForgotPasswordFashionShopBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        initBackButton()
        initInput()
        initResetButton()
    }

    private fun initBackButton() {
        // Back goes through the activity's back handling, not through a navigation controller.
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Returns the watcher that doAfterTextChanged registers; initViews ignores it.
     */
    private fun initInput(): TextWatcher = with(binding) {
        forgotPasswordEmailEdit.doAfterTextChanged {
            forgotPasswordEmailLayout.apply {
                // A failed check sets the error message on the layout, and a passed check clears
                // both the flag and the text so no stale message remains.
                if (!it.isEmailFormat()) {
                    isErrorEnabled = true
                    error = getString(R.string.WRONG_EMAIL_VALIDATION)
                } else {
                    isErrorEnabled = false
                    error = null
                }
            }
            toggleResetButtonEnabled()
        }
    }

    private fun initResetButton(): Button = with(binding) {
        forgotPasswordButton.apply {
            setColor(brandColor)
            setOnClickListener {
                // Sends the raw field text without trimming; only the disabled state of the button
                // keeps badly formatted input from reaching here.
                makeRequest(forgotPasswordEmailEdit.text.toString())
            }
        }
    }

    private fun toggleResetButtonEnabled(): Button = with(binding) {
        forgotPasswordButton.apply {
            // For example, "abc" fails the format check, so the button is disabled and dimmed to
            // 0.3 alpha; a valid address restores it to 1.
            isEnabled = forgotPasswordEmailEdit.text.isEmailFormat()
            alpha = if (isEnabled) {
                1f
            } else {
                0.3f
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_forgot_password_fashion_shop
    }
}
