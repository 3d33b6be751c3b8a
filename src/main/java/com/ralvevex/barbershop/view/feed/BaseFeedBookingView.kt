/*
 * Binds a booking post from the feed into a card with a photo, a description, price and duration,
 * and a book-now button. init looks up the child views and must run before bindModel, which uses
 * them. bindModel reads model.booking, loads its image, fills the text and wires the clicks to the
 * navigation controller. Subclasses supply the book-now button setup and the price and duration
 * text.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.NewsPostBooking

abstract class BaseFeedBookingView constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : BaseFeedView(context, attrs, defStyleAttr) {
    protected lateinit var photoView: ImageView
    protected lateinit var serviceDescriptionView: TextView
    protected lateinit var bookNowView: TextView
    /**
     * Nullable because findViewById returns null when the layout has no media_container, so every
     * use goes through a safe call.
     */
    protected var mediaContainer: CardView? = null

    override fun init() {
        super.init()
        photoView = findViewById(R.id.photo)
        serviceDescriptionView = findViewById(R.id.service_description)
        bookNowView = findViewById(R.id.book_now)
        mediaContainer = findViewById(R.id.media_container)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        initBookNowButton()
        // This throws if the model has no booking, so only booking models can be bound here.
        val booking = model.booking!!
        // Set back to visible before each load so a card hidden by an earlier failed download
        // shows again; the callback hides it only when loading fails.
        mediaContainer?.visibility = View.VISIBLE
        menuController.imageDownloader.downloadArtyGeekImage(photoView, booking.imageName, R.drawable.image_placeholder) { success ->
            if (!success) {
                mediaContainer?.visibility = View.GONE
            }
        }
        serviceDescriptionView.text = booking.description
        setPriceDurationValues(booking)
        if (model.booking?.isDeleted == true) {
            bookNowView.visibility = View.GONE
        }
        bookNowView.setOnClickListener { menuController.navigationController.
                goBookingCalendar(booking.appointmentId!!, "", model.description ?: "", ArrayList()) }
        photoView.setOnClickListener { menuController.navigationController.goImageFullScreen(photoView, booking.imageName!!) }
    }

    protected abstract fun initBookNowButton()
    protected abstract fun setPriceDurationValues(bookingModel: NewsPostBooking)

}
