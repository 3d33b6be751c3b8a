/*
 * Draws the action icons of the profile top bar, chosen by a single edit flag fixed at
 * construction. In edit mode it shows one save icon. Otherwise it shows a vertically centered row
 * of share, logout and save icons. Every icon takes the primary color tint, and Crossfade animates
 * between the two layouts when the flag differs between recompositions at the same call site.
 */
package com.ralvevex.barbershop.fragment.profile

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

private class ProfileTopBarActionContent(private val isEdit: Boolean) {

    @Composable
    operator fun invoke() {
        // During the transition, Crossfade keeps the outgoing layout composed while it fades out,
        // so both icon sets can be on screen at once.
        Crossfade(isEdit) {
            if(it) {
                IconButton(onClick = {}) {
                    Icon(
                        painter = painterResource(R.drawable.profile_save_check_material),
                        contentDescription = "",
                        tint = colorResource(R.color.colorPrimary)
                    )
                }
            } else {
                // Centering the row vertically keeps the three buttons aligned on the bar's
                // midline.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = {}) {
                        Icon(
                            painter = painterResource(R.drawable.profile_share_material),
                            contentDescription = "",
                            tint = colorResource(R.color.colorPrimary)
                        )
                    }
                    IconButton(onClick = {}) {
                        Icon(
                            painter = painterResource(R.drawable.profile_logout_material),
                            contentDescription = "",
                            tint = colorResource(R.color.colorPrimary)
                        )
                    }
                    IconButton(onClick = {}) {
                        Icon(
                            painter = painterResource(R.drawable.profile_save_check_material),
                            contentDescription = "",
                            tint = colorResource(R.color.colorPrimary)
                        )
                    }
                }
            }
        }
    }
}
