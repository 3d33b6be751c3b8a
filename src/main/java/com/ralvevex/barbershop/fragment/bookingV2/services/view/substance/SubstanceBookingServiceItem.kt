/*
 * Binds one booking service into a row of the item_substance_booking_service layout as a Groupie
 * item. Groupie inflates the layout named by getLayout and wraps it through initializeViewBinding,
 * then bind fills the image, title, price, discount, duration and capacity views from the service.
 * It tints several start icons with the accent color.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.substance

import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceBookingServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceBookingServiceItem(
    private val service: NewBookingService,
    @ColorInt private val color: Int,
    private val currency: Currency
) : BindableItem<ItemSubstanceBookingServiceBinding>() {

    val serviceId: Int = service.id

    override fun bind(viewBinding: ItemSubstanceBookingServiceBinding, position: Int) {
        with(viewBinding) {
            // Loads the image scaled to the 100dp dimension on both sides, showing the placeholder
            // drawable while it loads and the error drawable if loading fails.
            Picasso.get()
                .load(service.imageUrl)
                .resizeDimen(R.dimen.spacing_100dp, R.dimen.spacing_100dp)
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_error)
                .into(viewBinding.imageViewService)

            textViewServiceTitle.text = service.name
            when (service.serviceType) {
                NewBookingService.ServiceType.SINGLE -> {
                    // Clears any start icon because rows are recycled; without this, a row that
                    // earlier showed a GROUP service would keep the package icon.
                    textViewServiceTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                NewBookingService.ServiceType.GROUP -> {
                    textViewServiceTitle.apply {
                        setColoredStartDrawable(R.drawable.ic_service_package, color)
                    }
                }
                else -> {}
            }

            // Paid services show the price through the dollar_price format; free ones show the
            // FREE string in the accent color.
            textViewServicePrice.text = if (service.isPrice) {
                root.context.getString(R.string.dollar_price, service.price)
            } else {
                textViewServicePrice.setTextColor(color)
                root.context.getString(R.string.FREE)
            }

            // The discount badge shows only for a positive discount; a null or zero discount hides
            // it.
            textViewServiceDiscount.visibleIf(service.discount != null && service.discount > 0)
            textViewServiceDiscount.text =
                root.context.getString(R.string.minus_percents, service.discount)

            // Shows the struck-through price before the discount by dividing the price by the
            // remaining fraction: a price of 80 with a discount of 20 gives 80 / 0.8 = 100.
            textViewDiscount.apply {
                if (service.discount != null) {
                    text = SpannableStringBuilder().append(
                        root.context.getString(
                            R.string.dollar_price,
                            service.price / ((100f - service.discount) / 100f)
                        ), StrikethroughSpan(), 0
                    )
                    visibleIf(service.discount > 0)
                } else {
                    visibleIf(false)
                }
            }

            textViewServiceDuration.apply {
                // Under an hour, only minutes are shown; otherwise the HOURS_MINUTES plural picks
                // its form by the hour count, so 1h30 uses quantity 1 with arguments 1 and 30.
                text = if (service.duration.hourOfDay == 0) {
                    context.getString(R.string.duration_minutes, service.duration.minuteOfHour)
                } else {
                    resources.getQuantityString(
                        R.plurals.HOURS_MINUTES, service.duration.hourOfDay,
                        service.duration.hourOfDay, service.duration.minuteOfHour
                    )
                }
                setColoredStartDrawable(R.drawable.ic_duration_substance_booking, color)
            }

            textViewServiceType.apply {
                // The icon follows capacityType: GROUP gets the group icon and any other value
                // gets the individual one. The text is the client count through the SLOTS_COUNT
                // plural.
                setColoredStartDrawable(
                    if (service.capacityType == NewBookingService.CapacityType.GROUP) {
                        R.drawable.ic_booking_group_substance
                    } else {
                        R.drawable.ic_booking_individual_substance
                    }, color
                )
                text = resources.getQuantityString(
                    R.plurals.SLOTS_COUNT,
                    service.clientCount,
                    service.clientCount
                )
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemSubstanceBookingServiceBinding =
        ItemSubstanceBookingServiceBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_substance_booking_service
}
