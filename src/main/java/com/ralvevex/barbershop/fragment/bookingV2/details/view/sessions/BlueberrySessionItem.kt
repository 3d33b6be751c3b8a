/*
 * Draws one session of a booked service as a Groupie row. bind numbers the row from its position,
 * shows the name, formats the duration and tints the duration text with the color passed in.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSessionBlueberryBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.xwray.groupie.viewbinding.BindableItem

class BlueberrySessionItem(
    private val session: NewBookingService.Session,
    private val color: Int
) : BindableItem<ItemSessionBlueberryBinding>() {

    override fun bind(viewBinding: ItemSessionBlueberryBinding, position: Int) {
        with(viewBinding) {
            textViewName.text = session.name
            // Adds one to the zero-based position, so the item at position 0 is labelled session
            // 1.
            textViewSession.text =
                root.context.getString(R.string.session, position + 1)
            val duration = session.duration
            // An hourOfDay above zero uses the hour-and-minute format. For example, 1 h 10 min
            // passes 1 and 10; 0 h 40 min passes only 40.
            textViewDuration.text =
                if (duration.hourOfDay > 0) {
                    root.context.getString(R.string.duration_h_min,
                        duration.hourOfDay,
                        duration.minuteOfHour)
                } else {
                    root.context.getString(R.string.duration_min, duration.minuteOfHour)
                }
            // The color is applied on every bind, so a recycled view always takes this item's
            // color.
            textViewDuration.setTextColor(color)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_session_blueberry
    }

    override fun initializeViewBinding(view: View): ItemSessionBlueberryBinding =
        ItemSessionBlueberryBinding.bind(view)
}
