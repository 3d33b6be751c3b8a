/*
 * Holds the state of a sign-in form. The email field, the password field and the
 * password-visibility flag are flows backed by saved state under fixed keys, so they are restored
 * after the process is recreated. The sign-in progress flag lives only in memory. Each input
 * handler checks the raw text against regexes and emits a wrapper holding the text and either an
 * error string resource or null.
 */
package com.ralvevex.barbershop.fragment.auth.signIn

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import com.ralvevex.barbershop.util.extension.isMatch
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SignInViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {

    val email: MutableStateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(viewModelScope, "email", InputWrapper())
    val password: MutableStateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(viewModelScope, "password", InputWrapper())
    val isPasswordHidden: MutableStateFlow<Boolean> =
        savedStateHandle.getStateFlow(viewModelScope, "isPasswordHidden", true)
    /**
     * Not saved in saved state, so it restarts as false when the view model is rebuilt.
     */
    val isSignInInProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Read once at construction, so later changes to the menu config do not update it.
     */
    val colorPrimary = Color(menuConfigStorage.menuConfig.parsedColor())

    fun onEmailEnter(input: String): Job {
        return viewModelScope.launch {
            val isEmailValid = input.isMatch("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")
            val errorMessage: Int? = if (isEmailValid) null else R.string.invalid_email
            email.emit(InputWrapper(input, errorMessage))
        }
    }

    fun onPasswordEnter(input: String): Job {
        return viewModelScope.launch {
            // No whitespace, minimum length, and either a special character or a digit
            val isPasswordValid = input
                .isMatch("^(?=\\S+$).{6,}$") && (input.isMatch("^(?=.*[!@#$%^&+=]).+$") || input.isMatch("^(?=.*[0-9]).+$"))
            val errorMessage: Int? = if (isPasswordValid) null else R.string.must_have_at_least_eight_characters
            password.emit(InputWrapper(input, errorMessage))
        }
    }

    fun togglePassword(): Job {
        return viewModelScope.launch {
            // Negates the current value, so each call flips the flag relative to the last emitted
            // state.
            isPasswordHidden.emit(!isPasswordHidden.value)
        }
    }

    fun onSignInClick(): Job {
        return viewModelScope.launch {
            isSignInInProgress.emit(true)
            isSignInInProgress.emit(false)
        }
    }
}
