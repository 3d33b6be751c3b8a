/*
 * Blueberry-styled booking card built on the hooks of BaseFeedBookingView. It supplies the layout,
 * gives the book-now button a bordered background and a text colour derived from the menu brand
 * colour, and shows the service duration and price together in one text view.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.NewsPostBooking
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedBookingView

class BlueberryFeedBookingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseFeedBookingView(context, attrs, defStyle) {

    /**
     * This is assigned in init and must not be read before init runs.
     */
    private lateinit var serviceDurationMoneyView: TextView

    override fun getLayoutId(): Int = R.layout.feed_booking_blueberry_layout

    override fun init() {
        super.init()
        serviceDurationMoneyView = findViewById(R.id.duration_money)
    }

    override fun initBookNowButton() {
        // Inside run, this is bookNowView, so this@with is used to reach the brand colour.
        with(menuController.brandColor) {
            bookNowView.run {
                background = blueberryBorderedButtonBg(resources, this@with)
                setTextColor(borderedButtonTextColor(this@with))
            }
        }
    }

    override fun setPriceDurationValues(bookingModel: NewsPostBooking) {
        // Both duration and prices are asserted non-null, so a booking model without them throws
        // here.
        val durationText = context.getBookingServiceDuration(bookingModel.duration!!)
        // An empty price list produces an empty price text, and the card then shows the duration
        // alone.
        var priceText = if (bookingModel.prices!!.isNotEmpty()) {
            menuController.currency.getBookingServiceFormattedPrice(bookingModel.prices)
        } else {
            ""
        }
        // A duration text of "30 min" and a price text of "$20" become "30 min/$20". An empty
        // price text leaves just "30 min".
        priceText = if (priceText.isNotEmpty()) "$durationText/$priceText" else durationText

        serviceDurationMoneyView.text = priceText
    }
}
