/*
 * Binds one booking service into a row of the item_violet_booking_service layout as a Groupie
 * item. A single accent color drives the icons, the price text and a brightened card tint. bind
 * sets the image, title, price, duration, location, capacity and discount views in turn, on the
 * binding Groupie builds through initializeViewBinding.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.violet

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletBookingServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.getBrighter
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class VioletBookingServiceItem(
    private val service: NewBookingService,
    @ColorInt private val color: Int
) : BindableItem<ItemVioletBookingServiceBinding>() {

    val serviceId: Int = service.id

    override fun bind(viewBinding: ItemVioletBookingServiceBinding, position: Int) {
        with(viewBinding) {
            // The image is loaded without resizing; the placeholder shows while it loads and the
            // error drawable shows on failure.
            Picasso.get()
                .load(service.imageUrl)
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_error)
                .into(imageViewService)

            textViewTitle.apply {
                text = service.name
                when {
                    // A service with nested services gets the package icon; with a null or empty
                    // list, no icon is set here.
                    !service.services.isNullOrEmpty() -> {
                        setColoredStartDrawable(R.drawable.ic_service_package, color)
                    }
                }
            }

            with(root) {
                // The row background is tinted for the enabled state with the accent color passed
                // through getBrighter with factor 0.1.
                backgroundTintList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(getBrighter(color, 0.1f))
                )
            }

            // The price text takes the accent color whether it shows the formatted price or the
            // FREE string.
            textViewPrice.apply {
                setTextColor(color)
                text = when {
                    service.isPrice -> {
                        context.getString(R.string.dollar_price, service.price)
                    }
                    else -> {
                        context.getString(R.string.FREE).apply {
                            setTextColor(color)
                        }
                    }
                }
            }

            textViewDuration.apply {
                setColoredStartDrawable(R.drawable.ic_duration_home_screen, color)
                // Duration is shown as a single minute count from durationInMinutes, with no split
                // into hours.
                text = root.context.getString(R.string.duration_minutes, service.durationInMinutes)
            }

            textViewLocation.apply {
                setColoredStartDrawable(R.drawable.ic_location_home_screen, color)
                // Own or new locations show the first stored address, or no text when the list is
                // null or empty; a customer location shows a fixed label.
                text = when (service.locationType) {
                    NewBookingService.LocationType.MY_PLACE,
                    NewBookingService.LocationType.NEW_LOCATION -> {
                        service.addresses?.firstOrNull()
                    }
                    NewBookingService.LocationType.CUSTOMER_PLACE -> {
                        context.getString(R.string.clients_location)
                    }
                }
            }

            textViewType.apply {
                // Here the icon follows serviceType, GROUP versus anything else, and the text is
                // the client count through the SLOTS_RANGE plural.
                setColoredStartDrawable(
                    if (service.serviceType == NewBookingService.ServiceType.GROUP) {
                        R.drawable.ic_booking_group_violet
                    } else {
                        R.drawable.ic_booking_individual_violet
                    }, color
                )
                text = root.resources.getQuantityString(
                    R.plurals.SLOTS_RANGE,
                    service.clientCount,
                    service.clientCount
                )
            }

            textViewServiceDiscount.visibleIf(service.discount != null && service.discount > 0)
            textViewServiceDiscount.text =
                root.context.getString(R.string.minus_percents, service.discount)

            // The badge and the old price both appear only for a positive discount.
            textViewOldPrice.visibleIf(service.discount != null && service.discount > 0)
            // A null discount counts as 0, which makes the divisor 1; a price of 45 with a
            // discount of 10 gives 45 / 0.9 = 50.
            with(textViewOldPrice) {
                // Price before the discount was applied
                val oldPrice = service.price / (1 - (service.discount ?: 0f) / 100f)
                text = SpannableStringBuilder().append(
                    context.getString(R.string.dollar_price, oldPrice), StrikethroughSpan(), 0
                )
                // The struck-through price uses a shade from getBrighter with factor 0.5, set
                // apart from the accent-colored current price.
                setTextColor(getBrighter(color, 0.5f))
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemVioletBookingServiceBinding =
        ItemVioletBookingServiceBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_violet_booking_service
}
