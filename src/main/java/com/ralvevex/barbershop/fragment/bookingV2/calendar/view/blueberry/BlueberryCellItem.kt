/*
 * Groupie cell for one calendar time slot whose marker reflects the booked and selected flags.
 * Changing either flag notifies the adapter so the cell is rebound. bind then resolves the two
 * flags, with booked taking priority.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingCalendarBlueberryBinding
import com.ralvevex.barbershop.util.extension.android.setBackgroundColorRes
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.xwray.groupie.viewbinding.BindableItem

import org.joda.time.LocalDateTime

class BlueberryCellItem(val time: LocalDateTime) : BindableItem<ItemBookingCalendarBlueberryBinding>() {

    /**
     * Lets callers create a cell that is already booked; the flag still goes through its setter.
     */
    constructor(time: LocalDateTime, booked: Boolean) : this(time) {
        isBooked = booked
    }

    var isBooked = false
        set(value) {
            notifyChanged()
            field = value
        }
    var isSelected = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun getLayout(): Int = R.layout.item_booking_calendar_blueberry

    override fun initializeViewBinding(view: View): ItemBookingCalendarBlueberryBinding =
        ItemBookingCalendarBlueberryBinding.bind(view)

    override fun bind(viewBinding: ItemBookingCalendarBlueberryBinding, position: Int) {
        viewBinding.apply {
            // Visibility follows either flag; when both are false, the color and image branches
            // below are skipped.
            selectedDay.visibleIf(isSelected or isBooked)
            // Booked wins over selected: a cell that is both booked and selected gets the red
            // background and no image.
            if (isBooked) {
                selectedDay.setBackgroundColorRes(R.color.blueberry_red)
                selectedDay.setImageDrawable(null)
            } else if (isSelected) {
                selectedDay.setImageDrawable(ContextCompat.getDrawable(selectedDay.context, R.drawable.ic_booking_calendar_selected))
                selectedDay.setBackgroundColorRes(R.color.blueberry_green)
            }
        }
    }

}
