/*
 * Renders ProfilePicture as a lazy-list item from the current view state, the coroutine scope and
 * the bottom sheet state it was built with.
 */
package com.ralvevex.barbershop.fragment.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ProfilePictureItem(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val state: State<ProfileViewState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The LazyItemScope parameter hides the CoroutineScope property of the same name, so the
        // property is reached through this@ProfilePictureItem.
        with(scope) { ProfilePicture(state.value, this@ProfilePictureItem.scope, sheetState) }
    }
}
