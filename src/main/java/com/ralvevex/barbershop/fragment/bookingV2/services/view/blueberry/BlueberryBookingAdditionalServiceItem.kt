/*
 * Builds a Groupie list row for one additional service and fills the item layout's name, duration
 * and price views. The duration text picks one of two format strings based on the hour part of
 * service.duration. The price view shows a dollar-formatted amount when isPrice is set and a free
 * label otherwise. getLayout and initializeViewBinding give Groupie the layout to inflate and the
 * binding to create for it.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBlueberryBookingAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.xwray.groupie.viewbinding.BindableItem

class BlueberryBookingAdditionalServiceItem(
    val service: NewBookingService.Service
) : BindableItem<ItemBlueberryBookingAdditionalServiceBinding>() {

    override fun bind(viewBinding: ItemBlueberryBookingAdditionalServiceBinding, position: Int) {
        viewBinding.apply {
            // An hour value of 0 or less uses the minutes-only format; otherwise both the hour
            // and minute parts are shown.
            textViewDuration.text = if (service.duration.hourOfDay <= 0) {
                // Example: with an hour value of 0 and a minute value of 45, duration_mins is
                // filled with 45.
                textViewDuration.context.getString(R.string.duration_mins, service.duration.minuteOfHour)
            } else {
                // Example: with an hour value of 1 and a minute value of 30, both 1 and 30 are
                // passed, in that order.
                textViewDuration.context.getString(R.string.HOUR_WITH_MIN_DURATION, service.duration.hourOfDay, service.duration.minuteOfHour)
            }
            textViewName.text = service.name
            val context = viewBinding.root.context
            // When isPrice is false, service.price is not read at all, so any stored amount never
            // appears.
            textViewPrice.text = if (service.isPrice) {
                context.getString(R.string.dollar_price, service.price)
            } else {
                context.getString(R.string.FREE)
            }
        }
    }

    /**
     * The view passed in is the inflated layout named by getLayout, so the binding must match that
     * layout.
     */
    override fun initializeViewBinding(view: View): ItemBlueberryBookingAdditionalServiceBinding =
        ItemBlueberryBookingAdditionalServiceBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_blueberry_booking_additional_service
}
