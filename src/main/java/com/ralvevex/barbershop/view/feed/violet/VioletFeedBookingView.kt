/*
 * Violet-styled booking card: on top of BaseFeedBookingView it binds two extra text views for
 * duration and price, which the violet layout holds, and colours the book-now button from the
 * brand colour. init() must run before setPriceDurationValues, because the lateinit views are only
 * looked up there.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.NewsPostBooking
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import com.ralvevex.barbershop.view.feed.BaseFeedBookingView

class VioletFeedBookingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedBookingView(context, attrs, defStyleAttr) {

    /**
     * Set in init() from the violet layout; reading it before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var durationView: TextView
    private lateinit var priceView: TextView

    override fun init() {
        // super.init() runs first so that the base setup is done before these lookups.
        super.init()
        durationView = findViewById(R.id.duration)
        priceView = findViewById(R.id.price)
    }

    /**
     * The violet layout shows duration and price in separate views; the price view hides when
     * the booking has no prices.
     */
    override fun setPriceDurationValues(bookingModel: NewsPostBooking) {
        durationView.text = getBookingServiceDuration(context, bookingModel.duration!!)
        // Both duration and prices must be non-null here, or `!!` throws. An empty price list
        // gives an empty string and skips the formatter.
        val price = if (bookingModel.prices!!.isNotEmpty()) {
            getBookingServiceFormattedPrice(menuController.currency, bookingModel.prices)
        } else {
            ""
        }
        priceView.text = price
        // Visibility follows the text, so an empty price list hides the price view. durationView's
        // visibility is not touched.
        priceView.visibleIf(price.isNotEmpty())
    }

    override fun initBookNowButton() {
        bookNowView.background = violetDreamsButton(bookNowView.resources, menuController.brandColor)
    }

    override fun getLayoutId(): Int = R.layout.feed_booking_violet_layout

}
