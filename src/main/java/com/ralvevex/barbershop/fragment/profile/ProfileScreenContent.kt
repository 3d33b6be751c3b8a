/*
 * Renders the profile screen body. While the shared view state reports loading, it cross-fades to
 * a loading indicator; otherwise it cross-fades to a lazy list of profile sections. The State,
 * sheet state, coroutine scope and view model given at construction are passed on to those
 * sections. Edits flow back through view model callbacks, so the class keeps no state of its own.
 */
package com.ralvevex.barbershop.fragment.profile

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.ui.composables.InitialLoadingIndicator
import kotlinx.coroutines.CoroutineScope

internal class ProfileScreenContent(
    private val state: State<ProfileViewState>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: ProfileViewModel,
    private val onChangePasswordClick: () -> Unit,
) {

    @Composable
    operator fun invoke(it: PaddingValues) {
        // Crossfade keys on the loading flag alone, so it animates only when that flag flips.
        // Reading state.value here also makes this composable recompose whenever the view state
        // changes.
        Crossfade(targetState = state.value.isLoading) { isLoading ->
            when {
                isLoading -> InitialLoadingIndicator()
                isLoading.not() -> profileInfo()
            }
        }
    }

    @Composable
    private fun profileInfo() {
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            // Each section object is built and invoked in the same call, with the LazyItemScope
            // receiver passed as this. It is rebuilt on every recomposition of the item, so
            // nothing is kept in it between frames.
            item { ProfilePictureItem(scope, sheetState, state)(this) }
            item { ProfilePersonalInfoItem(viewModel, state)(this) }
            item {
                // The address section gets a snapshot of the current state plus one callback per
                // field. Each typed value goes straight to its own view model handler.
                ProfileAddress(
                    state.value,
                    viewModel::onCountryEnter,
                    viewModel::onCityEnter,
                    viewModel::onAddressEnter,
                    viewModel::onZipEnter
                )
            }
            item {
                // The click is not handled here; it goes to the lambda the caller supplied at
                // construction.
                TextButton(
                    onClick = onChangePasswordClick,
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(8.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 12.dp),
                ) {
                    Text(
                        stringResource(R.string.change_password_action)
                    )
                }
            }
            item {
                ProfileFooter(
                    state.value,
                    viewModel::onNotificationsEnabledChange
                )
            }
        }
    }
}
