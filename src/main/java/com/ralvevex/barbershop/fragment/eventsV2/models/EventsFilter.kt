/*
 * Six independent on/off event filters, all false by default, mutable in place and passable
 * between Android components as a Parcelable.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventsFilter(
    var online: Boolean = false,
    var offline: Boolean = false,
    var free: Boolean = false,
    var paid: Boolean = false,
    var single: Boolean = false,
    var multi: Boolean = false,
) : Parcelable
