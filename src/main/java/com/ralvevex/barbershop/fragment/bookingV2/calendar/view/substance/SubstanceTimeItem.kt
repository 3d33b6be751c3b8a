/*
 * Renders one time slot as a Groupie cell that can be selected only when available. An overlay
 * marks both selected slots and unavailable ones, each with a different background.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance

import android.graphics.drawable.Drawable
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
            // Unavailable slots ignore selection, so isSelected stays false for them and no rebind
            // is requested.
            if (!available) return
            field = value
            notifyChanged()
        }

    override fun initializeViewBinding(view: View): ItemBookingTimeSubstanceBinding {
        return ItemBookingTimeSubstanceBinding.bind(view)
    }

    override fun bind(viewBinding: ItemBookingTimeSubstanceBinding, position: Int) {
        viewBinding.time.text = localTime.toString("HH:mm")
        viewBinding.selectedOverlay.visibleIf(isSelected || !available)
        // The tag is stored on the recycled view, not on the item, so it is captured once, before
        // an unavailable background can replace it; Unit marks a missing background and casts to
        // null below.
        if (viewBinding.selectedOverlay.tag == null) {
            // Keep the layout's own overlay background so an available slot can show it again.
            viewBinding.selectedOverlay.tag = viewBinding.selectedOverlay.background ?: Unit
        }
        if (!available) {
            viewBinding.selectedOverlay.setBackgroundResource(R.drawable.item_unavailable_substance)
        } else {
            viewBinding.selectedOverlay.background = viewBinding.selectedOverlay.tag as? Drawable
        }
    }

    override fun getLayout(): Int = R.layout.item_booking_time_substance

}
