package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingTimeSubstanceBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalTime

class SubstanceTimeItem(
    val localTime: LocalTime,
    val available: Boolean
) : BindableItem<ItemBookingTimeSubstanceBinding>() {

    var isSelected = false
        set(value) {
            // Unavailable slots ignore selection, so selected stays false for them whatever the
            // caller assigns.
            if (!available) return
            field = value
            notifyChanged()
        }

    override fun initializeViewBinding(view: View): ItemBookingTimeSubstanceBinding {
        return ItemBookingTimeSubstanceBinding.bind(view)
    }

    override fun bind(viewBinding: ItemBookingTimeSubstanceBinding, position: Int) {
        viewBinding.time.text = localTime.toString("HH:mm")
        // The overlay doubles as the "unavailable" shade; an unavailable slot always shows it,
        // with the unavailable background.
        viewBinding.selectedOverlay.visibleIf(isSelected || !available)
        if (!available) {
            viewBinding.selectedOverlay.setBackgroundResource(R.drawable.item_unavailable_substance)
        }
    }

    override fun getLayout(): Int = R.layout.item_booking_time_substance

}
