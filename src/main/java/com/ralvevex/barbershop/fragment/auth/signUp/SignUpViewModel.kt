/*
 * Holds the sign-up form state: the email and password inputs with their validation error ids,
 * whether the password is hidden, and whether the terms are accepted. All four are read through
 * SavedStateHandle under the companion keys. Each UI event launches a coroutine that validates or
 * flips a value and emits it into the matching flow, which the UI observes.
 */
package com.ralvevex.barbershop.fragment.auth.signUp

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import com.ralvevex.barbershop.util.extension.isMatch
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SignUpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage
): ViewModel() {

    val email =
        savedStateHandle.getStateFlow(viewModelScope, EMAIL_NAME, InputWrapper())
    val password =
        savedStateHandle.getStateFlow(viewModelScope, PASSWORD_NAME, InputWrapper())
    val isPasswordHidden =
        savedStateHandle.getStateFlow(viewModelScope, IS_PASSWORD_HIDDEN_NAME, true)
    val areTermsAndPolicyAccepted =
        savedStateHandle.getStateFlow(viewModelScope, IS_TERMS_POLICY_CHECKED_NAME, false)

    /**
     * This is a plain flow kept outside the saved state, so it starts again at false whenever the
     * view model is created.
     */
    val isSignUpInProgress = MutableStateFlow(false)

    val colorPrimary = Color(menuConfigStorage.menuConfig.parsedColor())

    fun onEmailEnter(input: String): Job = viewModelScope.launch {
        val isValid = input.isMatch(REGEX_EMAIL)
        val errorId = if (isValid) null else R.string.invalid_email
        email.emit(InputWrapper(input, errorId))
    }

    fun onPasswordEnter(input: String): Job = viewModelScope.launch {
        // No whitespace and long enough, plus a special character or a digit
        val isValid = input.isMatch(REGEX_LENGTH)
                && (input.isMatch(REGEX_SPECIAL) || input.isMatch(REGEX_DIGIT))
        // For example, "abc123" passes (six characters with a digit), "abcdef" fails (no digit or
        // special character), and "abc 12" fails because it contains a space.
        val errorId = if (isValid) null else R.string.must_have_at_least_eight_characters
        password.emit(InputWrapper(input, errorId))
    }

    fun togglePassword(): Job = viewModelScope.launch {
        // The new value is derived from the current one, so each call flips it.
        isPasswordHidden.emit(!isPasswordHidden.value)
    }

    fun onSignUpClick(): Job = viewModelScope.launch {
        isSignUpInProgress.emit(true)
        isSignUpInProgress.emit(false)
    }

    fun onTermsPolicyChecked(checked: Boolean): Job = viewModelScope.launch {
        areTermsAndPolicyAccepted.emit(checked)
    }

    companion object {
        private const val EMAIL_NAME = "email"
        private const val PASSWORD_NAME = "password"
        private const val IS_PASSWORD_HIDDEN_NAME = "isPasswordHidden"
        private const val IS_TERMS_POLICY_CHECKED_NAME = "isTermsPolicyChecked"

        private const val REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$"
        /**
         * The lookahead rejects any whitespace, and .{6,} requires at least six characters.
         */
        private const val REGEX_LENGTH = "^(?=\\S+\$).{6,}\$"
        private const val REGEX_SPECIAL = "^(?=.*[!@#\$%^&+=]).+\$"
        private const val REGEX_DIGIT = "^(?=.*[0-9]).+\$"
    }
}
