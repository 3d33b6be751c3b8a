/*
 * Renders one optional service as a Groupie row: Groupie inflates the layout from getLayout, wraps
 * it with initializeViewBinding, then calls bind to fill the image, name, price and duration from
 * the held service.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.services

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceAdditionalService(val service: NewBookingService.Service) :
    BindableItem<ItemSubstanceAdditionalServiceBinding>() {

    override fun bind(viewBinding: ItemSubstanceAdditionalServiceBinding, position: Int) {
        // Picasso shows the placeholder while the image loads and the error drawable if the load
        // fails.
        Picasso.get()
            .load(service.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.imageViewService)

        viewBinding.textViewName.text = service.name

        // The price goes into the dollar format only when isPrice is true; otherwise the free
        // label is shown and price is ignored.
        viewBinding.textViewPrice.text = if (service.isPrice) {
            viewBinding.root.context.getString(R.string.dollar_price, service.price)
        } else {
            viewBinding.root.context.getString(R.string.FREE)
        }

        viewBinding.textViewDuration.text = with(viewBinding.root.context) {
            // A zero hour picks the minutes-only format: hourOfDay 0 with minuteOfHour 45 passes
            // only 45, while hourOfDay 1 with minuteOfHour 30 passes 1 and 30.
            if (service.duration.hourOfDay <= 0) {
                getString(R.string.duration_mins, service.duration.minuteOfHour)
            } else {
                getString(R.string.HOUR_WITH_MIN_DURATION,
                    service.duration.hourOfDay,
                    service.duration.minuteOfHour)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_additional_service
    }

    override fun initializeViewBinding(view: View): ItemSubstanceAdditionalServiceBinding =
        ItemSubstanceAdditionalServiceBinding.bind(view)
}
