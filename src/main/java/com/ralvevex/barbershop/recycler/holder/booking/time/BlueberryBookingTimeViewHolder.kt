/*
 * Time-slot row that stands apart from the base holder: it binds a bare LocalTime rather than a
 * calendar item and has no selection state.
 */
package com.ralvevex.barbershop.recycler.holder.booking.time

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.util.extension.android.view

import org.joda.time.LocalTime

class BlueberryBookingTimeViewHolder(root: View, private val timeFormat: TimeFormat) :
        RecyclerView.ViewHolder(root) {

    private val timeView: TextView by view(R.id.time)

    /**
     * Formats with the injected TimeFormat, so the shown text follows the configured style.
     */
    fun bind(localTime: LocalTime) {
        timeView.text = timeFormat.format(localTime)
    }
}
