/*
 * Shows one date as a selectable Groupie cell. Bind writes the short weekday and the month-day
 * text and shows the selection marker, and setting isSelected asks the adapter to rebind so the
 * marker follows the flag.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingDateSubstanceBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDate

class SubstanceDateItem(val localDate: LocalDate) : BindableItem<ItemBookingDateSubstanceBinding>() {

    var isSelected = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun initializeViewBinding(view: View): ItemBookingDateSubstanceBinding {
        return ItemBookingDateSubstanceBinding.bind(view)
    }

    override fun bind(viewBinding: ItemBookingDateSubstanceBinding, position: Int) {
        // Joda patterns: for 5 January, "MMM d" gives "Jan 5", and "E" gives the short weekday
        // name in the default locale.
        viewBinding.dayOfWeek.text = localDate.toString("E")
        viewBinding.date.text = localDate.toString("MMM d")
        viewBinding.selectedView.visibleIf(isSelected)
    }

    override fun getLayout(): Int = R.layout.item_booking_date_substance

}
