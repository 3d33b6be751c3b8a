/*
 * Base holder for a bookable service row. bind stores the service, fills the title and the
 * optional image, and shows the discount percent and struck-through original price only for
 * discounted services. The stored service backs formattedPrice and formattedDuration, so
 * subclasses must read those only after bind has run, or the lateinit property throws.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateDiscountPercent
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.model.booking.bookingservice.isDiscounted
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.extension.android.visibleIf

import java.math.RoundingMode
import java.text.DecimalFormat

abstract class BaseBookingServiceViewHolder(protected val root: View, protected val menuController: MenuController)
    : RecyclerView.ViewHolder(root) {

    companion object {
        /**
         * Rounds to a whole number with half-up rounding, so 12.5 becomes 13 and 12.4 becomes 12.
         */
        private val PERCENT_FORMAT = DecimalFormat("0").apply { roundingMode = RoundingMode.HALF_UP }
    }

    private lateinit var bookingService: BookingService
    protected val titleTv: TextView = root.findViewById(R.id.booking_service_title)
    protected val imageIv: ImageView = root.findViewById(R.id.booking_service_image)
    private val discountPercentTv: TextView = root.findViewById(R.id.discountPercentLabel)
    /**
     * The strike-through flag is set once when the holder is created, since every bind reuses the
     * same view.
     */
    private val oldPriceTv: TextView = root.findViewById<TextView>(R.id.oldPriceTextView).apply { paintFlags = Paint.STRIKE_THRU_TEXT_FLAG }

    open fun bind(bookingService: BookingService, isSelected: Boolean) {
        this.bookingService = bookingService
        titleTv.text = bookingService.title
        val imageUrl = bookingService.image
        // Null and empty URLs both count as no image, so the view is hidden and no download
        // starts.
        val hasImage = !(imageUrl == null || imageUrl.isEmpty())
        imageIv.visibleIf(hasImage)
        if (hasImage) {
            menuController.imageDownloader.downloadArtyGeekImage(imageIv, bookingService.image)
        }
        discountPercentTv.visibleIf(bookingService.isDiscounted())
        oldPriceTv.visibleIf(bookingService.isDiscounted())
        if (bookingService.isDiscounted()) {
            // The discount percent is looked up by currency id, so a discount of 12.5 renders as
            // -13%.
            discountPercentTv.text = "-" + PERCENT_FORMAT.format(bookingService.calculateDiscountPercent()[menuController.currency.id]) + "%"
            // The original prices are shown struck through, while formattedPrice uses the
            // discounted final prices.
            oldPriceTv.text = getBookingServiceFormattedPrice(menuController.currency, bookingService.prices)
        }
    }

    protected val formattedPrice: String
        get() = getBookingServiceFormattedPrice(menuController.currency, bookingService.calculateFinalPrices())

    protected val formattedDuration: String
        get() = getBookingServiceDuration(root.context, bookingService.duration)

}
