/*
 * Groupie item showing a day header: a localized weekday name taken from a string array, plus the
 * day of the month.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingDateBlueberryBinding
import com.xwray.groupie.viewbinding.BindableItem

import org.joda.time.LocalDate

internal class BlueberryDateItem(private val localDate: LocalDate) : BindableItem<ItemBookingDateBlueberryBinding>() {

    override fun getLayout(): Int = R.layout.item_booking_date_blueberry

    override fun initializeViewBinding(view: View): ItemBookingDateBlueberryBinding =
        ItemBookingDateBlueberryBinding.bind(view)

    override fun bind(viewBinding: ItemBookingDateBlueberryBinding, position: Int) {
        viewBinding.apply {
            val daysOfWeek = root.resources.getStringArray(R.array.blueberry_days_of_week)
            // Joda dayOfWeek runs from 1 for Monday to 7 for Sunday, so Wednesday (3) reads index
            // 2; the array needs seven entries.
            dayOfWeek.text = daysOfWeek[localDate.dayOfWeek - 1]
            date.text = localDate.dayOfMonth.toString()
        }
    }

}
