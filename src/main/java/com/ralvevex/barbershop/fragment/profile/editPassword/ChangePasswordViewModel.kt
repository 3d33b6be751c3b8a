/*
 * Holds the three password inputs of the change-password screen, checks each input as it is typed,
 * and sends the change request on save. Input handlers write the fields into
 * SavedStateHandle-backed flows, and areInputsValid combines those flows to decide whether saving
 * is allowed. A valid save hides the keyboard, then calls the repository on the IO dispatcher. It
 * reports the outcome as ChangePasswordEvent values through a buffered channel the screen
 * collects.
 */
package com.ralvevex.barbershop.fragment.profile.editPassword

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.profile.model.ChangePasswordRequest
import com.ralvevex.barbershop.fragment.profile.repository.ChangePasswordResult
import com.ralvevex.barbershop.fragment.profile.repository.ProfileRepository
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import com.ralvevex.barbershop.util.extension.isMatch
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ChangePasswordViewModel @Inject constructor(
    private val repository: ProfileRepository,
    menuConfigStorage: MenuConfigStorage,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * Screen colours taken from the menu config: the parsed main colour and the last colour of the
     * brand gradient.
     */
    val primary = Color(menuConfigStorage.menuConfig.parsedColor())
    val secondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())

    /**
     * Stored under fixed keys in the SavedStateHandle, so typed values and errors are kept across
     * process recreation.
     */
    val currentPassword = handle.getStateFlow(viewModelScope, "currentPassword", InputWrapper())
    val newPassword = handle.getStateFlow(viewModelScope, "newPassword", InputWrapper())
    val confirmNewPassword = handle.getStateFlow(viewModelScope, "confirmNewPassword", InputWrapper())

    /**
     * An unlimited buffer means send never suspends and trySend does not fail while the channel is
     * open. Events queue until the screen collects them, and receiveAsFlow hands each event to a
     * single collector.
     */
    private val _events = Channel<ChangePasswordEvent>(Channel.UNLIMITED)
    val events: Flow<ChangePasswordEvent> = _events.receiveAsFlow()

    /**
     * The confirmation's own errorId is not read here; only its text is compared with the new
     * password, so a confirmation is accepted once the two texts match again.
     */
    val areInputsValid = combine(
        currentPassword,
        newPassword,
        confirmNewPassword,
    ) { currentPassword, newPassword, confirmNewPassword ->
        currentPassword.errorId == null && currentPassword.value.isNotEmpty() &&
            newPassword.errorId == null && newPassword.value.isNotEmpty() &&
            newPassword.value == confirmNewPassword.value
    }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = false)

    fun onSaveClick() {
        if (areInputsValid.value) {
            hideKeyboard()
            changePassword()
        }
    }

    // At least 6 characters without whitespace, containing a special character or a digit
    fun onCurrentPasswordEntered(input: String) {
        var errorId: Int? = R.string.WRONG_PASSWORD_VALIDATION
        // For example, "abc123" passes on the digit, while "abcdef" and "ab 12345" fail.
        if (input.isMatch("""^(?=\S+$).{6,}$""") && (input.isMatch("""^(?=.*[!@#$%^&+=]).+$""") || input.isMatch("""^(?=.*[0-9]).+$"""))) {
            errorId = null
        }
        currentPassword.value = currentPassword.value.copy(input, errorId)
    }

    fun onNewPasswordEntered(input: String) {
        var errorId: Int? = R.string.WRONG_PASSWORD_VALIDATION
        if (input.isMatch("""^(?=\S+$).{6,}$""") && (input.isMatch("""^(?=.*[!@#$%^&+=]).+$""") || input.isMatch("""^(?=.*[0-9]).+$"""))) {
            errorId = null
        }
        newPassword.value = newPassword.value.copy(input, errorId)
    }

    fun onConfirmNewPasswordEntered(input: String) {
        var errorId: Int? = R.string.PASSWORDS_DID_NOT_MATCH
        // Compared against the new password as it stands now, so a later edit of the new password
        // leaves this error unchanged until the confirmation is typed again.
        if (input == newPassword.value.value) {
            errorId = null
        }
        confirmNewPassword.value = confirmNewPassword.value.copy(input, errorId)
    }

    private fun changePassword(): Job = viewModelScope.launch(Dispatchers.IO) {
        val request = ChangePasswordRequest(
            currentPassword.value.value,
            newPassword.value.value,
            confirmNewPassword.value.value,
        )

        when (val result = repository.changePassword(request)) {
            is ChangePasswordResult.Success -> {
                // The toast is queued before GoBack, so the screen handles it first.
                _events.send(ChangePasswordEvent.ShowLongToast(R.string.YOUR_PASSWORD_WAS_CHANGED))
                _events.send(ChangePasswordEvent.GoBack)
            }
            is ChangePasswordResult.Error -> {
                // The toast text comes from the repository's error result.
                _events.send(ChangePasswordEvent.ShowLongToast(result.message))
            }
        }
    }

    private fun hideKeyboard() {
        _events.trySend(ChangePasswordEvent.UpdateKeyboard(show = false))
    }

    fun onKeyActionNextClick() {
        _events.trySend(ChangePasswordEvent.MoveFocusDown)
    }
}
