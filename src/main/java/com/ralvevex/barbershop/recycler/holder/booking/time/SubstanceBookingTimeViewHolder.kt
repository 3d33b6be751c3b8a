/*
 * Time-slot row that adds nothing to the base holder, using only its formatting and selection
 * overlay.
 */
package com.ralvevex.barbershop.recycler.holder.booking.time

import android.view.View

import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat

class SubstanceBookingTimeViewHolder(root: View, timeFormat: TimeFormat) :
        BaseBookingTimeViewHolder(root, timeFormat)
