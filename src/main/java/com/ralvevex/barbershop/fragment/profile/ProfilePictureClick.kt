/*
 * Callback that opens a modal bottom sheet. Each call launches a coroutine in the given scope,
 * because show is a suspending call.
 */
package com.ralvevex.barbershop.fragment.profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfilePictureClick(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.show()
        }
    }
}
