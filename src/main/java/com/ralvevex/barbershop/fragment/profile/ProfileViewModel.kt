/*
 * Holds the profile screen's state in a flow that is taken from the SavedStateHandle under the key
 * "state", starting from ProfileViewState.Empty. Creating the view model loads the profile from
 * the repository and copies the account's fields into text inputs. Each input handler replaces one
 * field in a copy of the current state. Editing works as a toggle: onEditClick sends the inputs to
 * the repository, and onCancelClick rebuilds the inputs from the stored account. Image upload and
 * cancel both depend on an account having been loaded first.
 */
package com.ralvevex.barbershop.fragment.profile

import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.profile.model.ProfileResponse
import com.ralvevex.barbershop.fragment.profile.repository.GetProfileResult
import com.ralvevex.barbershop.fragment.profile.repository.ProfileRepository
import com.ralvevex.barbershop.fragment.profile.repository.UpdateProfileResult
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import com.ralvevex.barbershop.util.imageUrl
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileViewModel @Inject constructor(
    private val repository: ProfileRepository,
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The primary colour comes from the menu config's parsed colour value.
     */
    val primary: Color = Color(menuConfigStorage.menuConfig.parsedColor())

    /**
     * The secondary colour is the last colour of the brand gradient, so the gradient must hold at
     * least one colour or last() throws.
     */
    val secondary: Color = Color(menuConfigStorage.menuConfig.gradient().colors().last())

    /**
     * This is the mutable backing flow that every handler emits to.
     */
    private val _state = savedStateHandle.getStateFlow(viewModelScope, "state", ProfileViewState.Empty)

    /**
     * This is the read-only view for the UI; handlers read state.value and emit a modified copy of
     * it.
     */
    val state: StateFlow<ProfileViewState> get() = _state.asStateFlow()

    init {
        // Loading starts on construction, so the screen needs no separate load call.
        loadProfile()
    }

    /**
     * Each input handler returns the launched Job and stores the raw text without validating it.
     */
    fun onFirstNameEnter(input: String) = viewModelScope.launch {
        _state.emit(state.value.copy(firstName = InputWrapper(input)))
    }

    fun onLastNameEnter(input: String) = viewModelScope.launch {
        _state.emit(state.value.copy(lastName = InputWrapper(input)))
    }

    fun onEmailEnter(input: String) = viewModelScope.launch {
        _state.emit(state.value.copy(email = InputWrapper(input)))
    }

    fun onPhoneEnter(input: String) = viewModelScope.launch {
        _state.emit(state.value.copy(phone = InputWrapper(input)))
    }

    fun onBirthDateEnter(input: String) = viewModelScope.launch {
        _state.emit(state.value.copy(birthDate = InputWrapper(input)))
    }

    fun onCountryEnter(input: String) = viewModelScope.launch {
        _state.emit(state.value.copy(country = InputWrapper(input)))
    }

    fun onCityEnter(input: String) = viewModelScope.launch {
        _state.emit(state.value.copy(city = InputWrapper(input)))
    }

    fun onAddressEnter(input: String) = viewModelScope.launch {
        _state.emit(state.value.copy(address = InputWrapper(input)))
    }

    fun onZipEnter(input: String) = viewModelScope.launch {
        _state.emit(state.value.copy(zip = InputWrapper(input)))
    }

    /**
     * Acts as a toggle: the first click enters edit mode, the second sends the edited fields and,
     * once they are saved, leaves edit mode.
     */
    fun onEditClick() = viewModelScope.launch {
        if (state.value.isEdit.not()) {
            _state.emit(state.value.copy(isEdit = true))
        } else {
            val firstName = state.value.firstName.value
            val lastName = state.value.lastName.value
            val email = state.value.email.value
            val phone = state.value.phone.value
            // LocalDateTime.parse needs a date and time in ISO form, such as "1990-05-14T00:00".
            // Input like "1990-05-14" or an empty field fails the parse; the error is logged and
            // null is sent as the birth date instead.
            val birthDate = try {
                LocalDateTime.parse(state.value.birthDate.value)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            // The notifications flag is taken from the switch state rather than from a text input.
            val areNotificationsEnabled = state.value.areNotificationsEnabled
            val address = ProfileResponse.Address(
                country = state.value.country.value,
                city = state.value.city.value,
                address = state.value.address.value,
                zipCode = state.value.zip.value
            )
            // The arguments are passed by position in the order the repository call expects them.
            when (val result = repository.updateProfile(
                firstName,
                lastName,
                email,
                phone,
                birthDate,
                areNotificationsEnabled,
                address
            )) {
                is UpdateProfileResult.Success -> {
                    // Only account is replaced, so the inputs keep the text the user typed and
                    // stored.
                    _state.emit(state.value.copy(account = result.profile))
                }

                is UpdateProfileResult.Error -> {
                    Timber.e(result.error)
                    return@launch
                }
            }
            // Edit mode is left only after a successful save; after an error editing continues with
            // the unsaved edits.
            _state.emit(state.value.copy(isEdit = false))
        }
    }

    fun onCancelClick() = viewModelScope.launch {
        // Edit mode is left first, so the screen exits editing even when no account is available.
        _state.emit(state.value.copy(isEdit = false))
        // With no loaded account, the edited text stays in the inputs.
        val account = state.value.account ?: return@launch
        // Rebuilds the state from the account, including the notifications flag and image URL.
        _state.emit(
            ProfileViewState(
                account = account,
                firstName = InputWrapper(account.firstName ?: ""),
                lastName = InputWrapper(account.lastName ?: ""),
                email = InputWrapper(account.email ?: ""),
                phone = InputWrapper(account.phoneNumber ?: ""),
                birthDate = InputWrapper(account.birthday.toString()),
                country = InputWrapper(account.accountAddress?.country ?: ""),
                city = InputWrapper(account.accountAddress?.city ?: ""),
                address = InputWrapper(account.accountAddress?.address ?: ""),
                zip = InputWrapper(account.accountAddress?.zipCode ?: ""),
                areNotificationsEnabled = account.accountSettings?.showNotifications ?: false,
                imageUrl = imageUrl(account.imageName)
            )
        )
    }

    /**
     * Changing the switch only updates the state; the repository sees the new value on the next
     * save in onEditClick.
     */
    fun onNotificationsEnabledChange(checked: Boolean) = viewModelScope.launch {
        _state.emit(state.value.copy(areNotificationsEnabled = checked))
    }

    private fun loadProfile() = viewModelScope.launch {
        // This emits a fresh loading state and discards any earlier inputs or account.
        _state.emit(ProfileViewState(isLoading = true))
        when (val res = repository.getProfile()) {
            is GetProfileResult.Success -> {
                // Null account fields become empty strings, and missing settings turn
                // notifications off.
                val account = res.profile
                _state.emit(
                    ProfileViewState(
                        account = account,
                        firstName = InputWrapper(account.firstName ?: ""),
                        lastName = InputWrapper(account.lastName ?: ""),
                        email = InputWrapper(account.email ?: ""),
                        phone = InputWrapper(account.phoneNumber ?: ""),
                        birthDate = InputWrapper(account.birthday.toString()),
                        country = InputWrapper(account.accountAddress?.country ?: ""),
                        city = InputWrapper(account.accountAddress?.city ?: ""),
                        address = InputWrapper(account.accountAddress?.address ?: ""),
                        zip = InputWrapper(account.accountAddress?.zipCode ?: ""),
                        areNotificationsEnabled = account.accountSettings?.showNotifications ?: false,
                        imageUrl = imageUrl(account.imageName)
                    )
                )
            }

            is GetProfileResult.Error -> {
                Timber.e(res.error)
                // The failure is only logged, and the state falls back to Empty.
                _state.emit(ProfileViewState.Empty)
            }
        }
    }

    fun updateProfileImage(uri: Uri) = viewModelScope.launch {
        // The upload needs a loaded account; without one, the call does nothing.
        val account = state.value.account ?: return@launch
        // On success only account is replaced and every other field keeps its current value; on
        // failure the error is logged and the state is left as it was.
        when (val res = repository.updateProfileImage(uri, account)) {
            is UpdateProfileResult.Success -> _state.emit(state.value.copy(account = res.profile))
            is UpdateProfileResult.Error -> Timber.e(res.error)
        }
    }

}
