/*
 * Draws one session as a Groupie row in the substance style, labelling it by position and showing
 * its name and formatted duration. No color is applied, so the duration keeps the layout's own
 * text color.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSessionSubstanceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceSessionItem(
    private val session: NewBookingService.Session
) : BindableItem<ItemSessionSubstanceBinding>() {

    override fun bind(viewBinding: ItemSessionSubstanceBinding, position: Int) {
        with(viewBinding) {
            // The position is zero-based, so position 2 is shown as session 3.
            textViewSession.text =
                root.context.getString(R.string.session, position + 1)
            textViewName.text = session.name
            val duration = session.duration
            // Hours appear only when hourOfDay is positive. For example, 2 h 0 min passes 2 and 0,
            // and 0 h 25 min passes 25 to the minutes-only format.
            textViewDuration.text =
                if (duration.hourOfDay > 0) {
                    root.context.getString(R.string.duration_h_min,
                        duration.hourOfDay,
                        duration.minuteOfHour)
                } else {
                    root.context.getString(R.string.duration_min, duration.minuteOfHour)
                }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_session_substance
    }

    override fun initializeViewBinding(view: View): ItemSessionSubstanceBinding =
        ItemSessionSubstanceBinding.bind(view)
}
