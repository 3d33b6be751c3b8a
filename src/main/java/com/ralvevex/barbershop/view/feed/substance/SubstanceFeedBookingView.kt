/*
 * Substance-styled booking feed view that merges the service duration and price into one text
 * field and paints the book-now button with the brand gradient. init must run before
 * setPriceDurationValues, because init looks up the TextView that setPriceDurationValues writes
 * to.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.NewsPostBooking
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.feed.BaseFeedBookingView

class SubstanceFeedBookingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedBookingView(context, attrs, defStyleAttr) {

    private lateinit var serviceDurationMoneyView: TextView

    override fun init() {
        super.init()

        // The cast throws if the layout has no TextView with this id.
        serviceDurationMoneyView = findViewById(R.id.duration_money) as TextView
    }

    override fun setPriceDurationValues(bookingModel: NewsPostBooking) {
        // duration and prices must be non-null, since the !! operators throw otherwise. An empty
        // price list gives an empty price, so only the duration is shown. With duration text D and
        // price text P, the result is "D/P".
        val duration = getBookingServiceDuration(context, bookingModel.duration!!)
        val price = if (bookingModel.prices!!.isNotEmpty()) {
            getBookingServiceFormattedPrice(menuController.currency, bookingModel.prices)
        } else {
            ""
        }
        var durationPriceText: String = duration

        if (price.isNotEmpty()) {
            durationPriceText = duration + "/" + price
        }
        serviceDurationMoneyView.text = durationPriceText
    }

    override fun initBookNowButton() {
        val resources = bookNowView.resources
        bookNowView.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun getLayoutId(): Int = R.layout.feed_booking_substance_layout

}
