/*
 * One-shot messages for the profile feed screen, each naming a string resource.
 */
package com.ralvevex.barbershop.fragment.profile.feed

import androidx.annotation.StringRes

sealed class ProfileFeedEvents {
    data class ShowSnackBar(
        @StringRes val textId: Int,
    ) : ProfileFeedEvents()
}
