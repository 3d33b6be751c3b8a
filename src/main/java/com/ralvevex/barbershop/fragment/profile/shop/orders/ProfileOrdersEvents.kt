/*
 * One-off UI events for the profile orders screen, carrying snackbar text resource ids.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders

import androidx.annotation.StringRes

sealed class ProfileOrdersEvents {
    data class ShowSnackBar(@StringRes val textId: Int) : ProfileOrdersEvents()
}
