package com.ralvevex.barbershop.fragment.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

private class ProfileTopBarContent(
    private val viewModel: ProfileViewModel,
    private val state: State<ProfileViewState>
) {
    @Composable
    operator fun invoke() {
        // Reading state.value here makes the top bar recompose when edit mode toggles.
        ProfileTopBar(
            isEditMode = state.value.isEdit,
            onEditClick = viewModel::onEditClick,
            onCancelClick = viewModel::onCancelClick
        )
    }
}
