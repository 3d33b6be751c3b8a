/*
 * Shows one calendar day as its day-of-month number with a localized weekday label, and a
 * highlighted background when selected. The second constructor creates an item that is already
 * selected.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingCalendarVioletDateBinding
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDate

/**
 * As a data class, equality and hashCode use only date, so two items for the same day compare
 * equal whatever their selection.
 */
data class VioletDateItem(val date: LocalDate) :
    BindableItem<ItemBookingCalendarVioletDateBinding>() {

    constructor(date: LocalDate, selected: Boolean) : this(date) {
        isSelected = selected
    }

    var isSelected = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun initializeViewBinding(view: View) =
        ItemBookingCalendarVioletDateBinding.bind(view)

    override fun bind(viewBinding: ItemBookingCalendarVioletDateBinding, position: Int) {
        viewBinding.root.background =
            if (isSelected) ContextCompat.getDrawable(viewBinding.root.context, R.drawable.bg_violet_booking_date)
            else ColorDrawable(Color.TRANSPARENT)
        viewBinding.textViewDate.text = date.dayOfMonth.toString()
        // Joda numbers Monday 1 to Sunday 7, so a Sunday reads index 6; the array needs seven
        // entries starting with Monday.
        viewBinding.textViewDayOfWeek.text = viewBinding.root.resources
            .getStringArray(R.array.violet_days_of_week)[date.dayOfWeek - 1]
    }

    override fun getLayout() = R.layout.item_booking_calendar_violet_date

}
