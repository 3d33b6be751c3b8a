/*
 * Builds the profile top bar from the current isEdit flag. Edit clicks go to the view model's
 * onEditClick and back clicks go to its onCancelClick.
 */
package com.ralvevex.barbershop.fragment.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class ProfileTopBarContent(
    private val viewModel: ProfileViewModel,
    private val state: State<ProfileViewState>
) {
    @Composable
    operator fun invoke() {
        ProfileTopBar(
            isEdit = state.value.isEdit,
            onEditClick = viewModel::onEditClick,
            onBackClick = viewModel::onCancelClick
        )
    }
}
