/*
 * Sealed event type whose only case, ShowSnackBar, carries an Int textId.
 */
package com.ralvevex.barbershop.fragment.profile.events

sealed class ProfileEventsEvents {
    data class ShowSnackBar(val textId: Int) : ProfileEventsEvents()
}
