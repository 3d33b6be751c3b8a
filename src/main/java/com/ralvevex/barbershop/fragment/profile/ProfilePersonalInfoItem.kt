/*
 * Renders the personal-info section as a lazy-list item by passing the current ProfileViewState
 * and five of the view model's field-entry handlers, as method references, to ProfilePersonalInfo.
 */
package com.ralvevex.barbershop.fragment.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class ProfilePersonalInfoItem(
    private val viewModel: ProfileViewModel,
    private val state: State<ProfileViewState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Because state.value is read inside this composable, a change to the view state makes
        // this section recompose.
        ProfilePersonalInfo(
            state = state.value,
            onFirstNameEnter = viewModel::onFirstNameEnter,
            onLastNameEnter = viewModel::onLastNameEnter,
            onEmailEnter = viewModel::onEmailEnter,
            onPhoneEnter = viewModel::onPhoneEnter,
            onBirthDateEnter = viewModel::onBirthDateEnter
        )
    }
}
