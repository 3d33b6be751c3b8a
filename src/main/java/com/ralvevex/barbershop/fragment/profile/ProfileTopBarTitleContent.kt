/*
 * Picks the profile top bar title from an edit flag fixed at construction: the edit title in edit
 * mode, and the plain profile title otherwise. It cross-fades when the flag changes between
 * recompositions.
 */
package com.ralvevex.barbershop.fragment.profile

import androidx.compose.animation.Crossfade
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R

private class ProfileTopBarTitleContent(private val isEdit: Boolean) {

    @Composable
    operator fun invoke() {
        Crossfade(isEdit) {
            if (it) {
                Text(stringResource(R.string.profile_edit_title))
            } else {
                Text(stringResource(R.string.profile_title))
            }
        }
    }
}
