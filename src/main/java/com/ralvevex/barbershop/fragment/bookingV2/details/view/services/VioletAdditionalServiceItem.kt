/*
 * Shows one optional service in the violet style, using the same Groupie flow: getLayout names the
 * row layout, initializeViewBinding binds the inflated view, and bind copies the held service into
 * it.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.services

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingAdditionalServiceVioletBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Row for one optional service in the violet layout, showing image, name, price or free label, and
 * duration text.
 */
class VioletAdditionalServiceItem(val service: NewBookingService.Service) :
    BindableItem<ItemBookingAdditionalServiceVioletBinding>() {

    /**
     * Each text and the image are set again on every call, so a recycled row does not keep values
     * from the service it showed before.
     */
    override fun bind(viewBinding: ItemBookingAdditionalServiceVioletBinding, position: Int) {
        Picasso.get()
            .load(service.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.additionalServiceImage)
        viewBinding.additionalServiceTitle.text = service.name
        // The text is chosen by isPrice alone; the price value is formatted only in the paid
        // branch.
        viewBinding.additionalServicePrice.text = with(viewBinding.root.context) {
            if (service.isPrice) {
                getString(R.string.dollar_price, service.price)
            } else {
                getString(R.string.FREE)
            }
        }
        viewBinding.additionalServiceDuration.text = with(viewBinding.root.context) {
            // Any hourOfDay of zero or below uses the minutes-only format. For example, 0 h 20 min
            // passes 20, and 2 h 15 min passes 2 and 15 to the combined format.
            if (service.duration.hourOfDay <= 0) {
                getString(R.string.duration_minutes, service.duration.minuteOfHour)
            } else {
                getString(
                    R.string.HOUR_WITH_MIN_DURATION,
                    service.duration.hourOfDay,
                    service.duration.minuteOfHour
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_booking_additional_service_violet
    }

    override fun initializeViewBinding(view: View): ItemBookingAdditionalServiceVioletBinding =
        ItemBookingAdditionalServiceVioletBinding.bind(view)
}
