/*
 * Defines the one-off events the profile booking screen can emit, here a snackbar message.
 */
package com.ralvevex.barbershop.fragment.profile.booking

import androidx.annotation.StringRes

sealed class ProfileBookingEvents {
    data class ShowSnackBar(@StringRes val textId: Int) : ProfileBookingEvents()
}
