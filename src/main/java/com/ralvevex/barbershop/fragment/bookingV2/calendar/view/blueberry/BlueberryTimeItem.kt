/*
 * Groupie item that displays one time slot as a 24-hour clock label.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingTimeBlueberryBinding
import com.xwray.groupie.viewbinding.BindableItem

import org.joda.time.LocalTime

internal class BlueberryTimeItem(private val localTime: LocalTime) : BindableItem<ItemBookingTimeBlueberryBinding>() {

    override fun getLayout(): Int = R.layout.item_booking_time_blueberry

    override fun initializeViewBinding(view: View): ItemBookingTimeBlueberryBinding =
        ItemBookingTimeBlueberryBinding.bind(view)

    override fun bind(viewBinding: ItemBookingTimeBlueberryBinding, position: Int) {
        viewBinding.apply {
            // The Joda pattern HH:mm zero-pads and uses 24-hour time, so 9:05 shows as 09:05 and
            // 14:30 as 14:30.
            time.text = localTime.toString("HH:mm")
        }
    }

}
